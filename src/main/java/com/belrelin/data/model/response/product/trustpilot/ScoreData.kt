/*
 * Pairs a nullable star rating with a nullable trust score, both Doubles.
 */
package com.belrelin.data.model.response.product.trustpilot

data class ScoreData(
    val stars: Double? = null,
    val trustScore: Double? = null
)
