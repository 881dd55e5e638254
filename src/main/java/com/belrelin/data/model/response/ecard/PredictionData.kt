/*
 * Pairs a prediction type label with its numeric confidence, read from JSON.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

data class PredictionData(
    @Json(name = "confidence")
    val confidence: Double,
    @Json(name = "type")
    val type: String
)
