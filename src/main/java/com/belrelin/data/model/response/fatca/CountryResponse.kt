/*
 * Describes one country entry by code, description, label and country code; every field is
 * nullable and defaults to null when its key is absent.
 */
package com.belrelin.data.model.response.fatca

import com.squareup.moshi.Json

data class CountryResponse(
        @field:Json(name = "code")
        val code: String? = null,
        @field:Json(name = "description")
        val description: String? = null,
        @field:Json(name = "label")
        val label: String? = null,
        @field:Json(name = "countryCode")
        val countryCode: String? = null)
