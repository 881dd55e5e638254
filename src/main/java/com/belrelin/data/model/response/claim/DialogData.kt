package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * All properties default to null, so DialogData() builds an empty dialog; @Json pins each JSON
 * key.
 */
data class DialogData(
    @field:Json(name = "ctaNegative") val ctaNegative: String? = null,
    @field:Json(name = "ctaNeutral") val ctaNeutral: String? = null,
    @field:Json(name = "ctaPositive") val ctaPositive: String? = null,
    @field:Json(name = "title") val title: String? = null,
    @field:Json(name = "message") val message: String? = null,
    @field:Json(name = "type") val type: String? = null,
    @field:Json(name = "value") val value: String? = null
)
