package co.obsatix.domain.models.product.trustpilot

/**
 * Represents the distribution of reviews categorized by star ratings from 1 to 5.
 *
 * @property total Total number of reviews.
 * @property usedForTrustScoreCalculation Number of reviews used for trust score calculation.
 * @property oneStar Number of one-star reviews.
 * @property twoStars Number of two-star reviews.
 * @property threeStars Number of three-star reviews.
 * @property fourStars Number of four-star reviews.
 * @property fiveStars Number of five-star reviews.
 */
data class NumberOfReviews(
    val total: Long,
    val usedForTrustScoreCalculation: Long,
    val oneStar: Long,
    val twoStars: Long,
    val threeStars: Long,
    val fourStars: Long,
    val fiveStars: Long
)
