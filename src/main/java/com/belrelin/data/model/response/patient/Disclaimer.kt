/*
 * Wraps the disclaimer text, which is read from the JSON key value.
 */
package com.belrelin.data.model.response.patient

import com.squareup.moshi.Json

data class Disclaimer(
    @field:Json(name = "value") val value: String? = null
)
