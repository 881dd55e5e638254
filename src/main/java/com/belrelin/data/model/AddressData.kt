package com.belrelin.data.model

import re.g_2

/**
 * Every field defaults to null, so an empty AddressData can be built with no arguments.
 */
data class AddressData(
    @field:g_2(name = "country") val country: String? = null,
    @field:g_2(name = "city") val city: String? = null,
    @field:g_2(name = "postalCode") val postalCode: String? = null,
    @field:g_2(name = "street1") val street1: String? = null,
    @field:g_2(name = "street2") val street2: String? = null
)
