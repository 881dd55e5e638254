package co.obsatix.domain.models.product.trustpilot

/**
 * Represents the Score class which encapsulates the evaluation metrics of a product.
 *
 * @property stars The number of stars awarded to the product, represented as a double.
 * @property trustScore A numerical representation of the product's trust score.
 */
data class Score(
    val stars: Double,
    val trustScore: Double
)
