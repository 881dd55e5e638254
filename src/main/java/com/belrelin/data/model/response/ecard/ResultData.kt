/*
 * Wraps a single PredictionData object found under the JSON key prediction.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

data class ResultData(
    @Json(name = "prediction")
    val prediction: PredictionData
)
