package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Both fields are required, and no range is enforced on confidence.
 */
data class PredictionData(
    @g_2(name = "confidence")
    val confidence: Double,
    @g_2(name = "type")
    val type: String
)
