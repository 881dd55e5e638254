/*
 * Single-field request body carrying an ID number under the JSON key idNumber.
 */
package com.belrelin.data.model.request.ecard

import com.squareup.moshi.Json

data class BenefitRequest(
    @Json(name = "idNumber") val idNumber: String
)
