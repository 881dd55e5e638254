/*
 * Holds a postal address that Moshi maps to and from JSON; every part is optional and is null
 * unless it is given.
 */
package com.belrelin.data.model

import com.squareup.moshi.Json

/**
 * Because every parameter has a default, Kotlin callers can build a partial address by naming only
 * the parts they know.
 */
data class AddressData(
    @field:Json(name = "country") val country: String? = null,
    @field:Json(name = "city") val city: String? = null,
    @field:Json(name = "postalCode") val postalCode: String? = null,
    @field:Json(name = "street1") val street1: String? = null,
    @field:Json(name = "street2") val street2: String? = null
)
