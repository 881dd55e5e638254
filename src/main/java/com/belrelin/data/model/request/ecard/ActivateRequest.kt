/*
 * Moshi-mapped request body that pairs a holder's identity and policy with an overseas flag and a
 * return date.
 */
package com.belrelin.data.model.request.ecard

import com.squareup.moshi.Json

/**
 * fullName goes out under the key name; its annotation alone targets the field.
 */
data class ActivateRequest(
    @field:Json(name = "name") val fullName: String,
    @Json(name = "isOverseas") val isOverseas: Boolean,
    @Json(name = "nric") val nric: String,
    @Json(name = "policyNo") val policyNo: String,
    @Json(name = "policyType") val policyType: Int,
    @Json(name = "returnDate") val returnDate: String
)
