/*
 * Moshi model that pairs a claimant's name with their nric, both required strings.
 */
package com.belrelin.data.model.response.daltenix

import com.squareup.moshi.Json

data class ClaimantData (
    @Json(name = "name") val name: String,
    @Json(name = "nric") val nric: String
)
