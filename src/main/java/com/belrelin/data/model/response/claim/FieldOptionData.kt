/*
 * Describes one option of a field, with every property nullable and JSON keys fixed by @Json.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * A null supportVerification is distinct from false.
 */
data class FieldOptionData(

    @field:Json(name = "supportVerification")
    val supportVerification: Boolean?,

    @field:Json(name = "name")
    val name: String?,

    @field:Json(name = "label")
    val label: String?
)
