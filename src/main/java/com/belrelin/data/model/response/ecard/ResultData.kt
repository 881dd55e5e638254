package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Holds exactly one prediction, which is non-nullable here.
 */
data class ResultData(
    @g_2(name = "prediction")
    val prediction: PredictionData
)
