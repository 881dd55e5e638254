/*
 * Holds nullable review counts: a total, the count used for the trust score, and one count per
 * star level.
 */
package com.belrelin.data.model.response.product.trustpilot

data class NumberOfReviewsData(
    val total: Long? = null,
    val usedForTrustScoreCalculation: Long? = null,
    val oneStar: Long? = null,
    val twoStars: Long? =null,
    val threeStars: Long? = null,
    val fourStars: Long? = null,
    val fiveStars: Long? = null
)
