package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * Claim structure data.
 */
data class ClaimStructureData(
    @Json(name = "product") val product: String? = null,

    @Json(name = "claimantType") val claimantType: String? = null,

    @Json(name = "structures") val structures: List<StructureData>? = null,

    @Json(name = "steps") val steps: Int? = null
)
