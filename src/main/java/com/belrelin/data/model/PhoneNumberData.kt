/*
 * Pairs a phone number with its country code, kept as two separate optional JSON strings.
 */
package com.belrelin.data.model

import com.squareup.moshi.Json

data class PhoneNumberData(
    @field:Json(name = "phoneNumber") val phoneNumber: String? = null,
    @field:Json(name = "countryCode") val countryCode: String? = null
)
