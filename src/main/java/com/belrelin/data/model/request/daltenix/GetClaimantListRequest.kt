/*
 * Body holding one non-null policy number, serialized by Moshi as policyNo.
 */
package com.belrelin.data.model.request.daltenix

import com.squareup.moshi.Json

data class GetClaimantListRequest(
    @Json(name = "policyNo")
    val policyNo: String
)
