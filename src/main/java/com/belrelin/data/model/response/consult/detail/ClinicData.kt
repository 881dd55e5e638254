/*
 * Carries clinic details for a consultation, decoded by Moshi.
 */
package com.belrelin.data.model.response.consult.detail

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so ClinicData() can be built with no arguments; latitude and
 * longitude are kept as strings, not numbers.
 */
data class ClinicData (
    @field:Json(name = "clinicLogo")
    val clinicLogo: String? = null,
    @field:Json(name = "address")
    val address: String? = null,
    @field:Json(name = "openingHrs")
    val openingHrs: String? = null,
    @field:Json(name = "latitude")
    val latitude: String? = null,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "longitude")
    val longitude: String? = null
)
