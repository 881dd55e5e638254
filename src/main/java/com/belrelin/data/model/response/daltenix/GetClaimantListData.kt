/*
 * Wraps the claimants array as a non-null, mutable list of ClaimantData.
 */
package com.belrelin.data.model.response.daltenix

import com.squareup.moshi.Json

data class GetClaimantListData(
    @Json(name = "claimants") val claimants: MutableList<ClaimantData>
)
