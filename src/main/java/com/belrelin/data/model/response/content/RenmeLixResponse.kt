/*
 * Carries a single message string; @JsonClass has Moshi generate an adapter for it.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenmeLixResponse(
    @Json(name = "message")
    val message: String,
)
