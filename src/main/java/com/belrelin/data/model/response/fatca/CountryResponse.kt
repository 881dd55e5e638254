package com.belrelin.data.model.response.fatca

import re.g_2

/**
 * Every field is nullable and defaults to null, so it can be built empty.
 */
data class CountryResponse(
        @field:g_2(name = "code")
        val code: String? = null,
        @field:g_2(name = "description")
        val description: String? = null,
        @field:g_2(name = "label")
        val label: String? = null,
        @field:g_2(name = "countryCode")
        val countryCode: String? = null)
