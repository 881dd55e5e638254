package co.obsatix.domain.models.product.trustpilot

/**
 * Represents a detailed data model for information retrieved from Trustpilot.
 * This includes various aspects of trust and ratings such as scores, number of reviews,
 * and other metadata related to the reviewed entity.
 *
 * @property id The identifier of the Trustpilot entity.
 * @property country The country associated with the entity.
 * @property displayName The name of the entity as it appears on the Trustpilot platform.
 * @property score The overall score encapsulating both stars and trust score metrics.
 * @property status The current status of the Trustpilot entity.
 * @property websiteURL The website URL of the entity being reviewed.
 * @property numberOfReviews A breakdown of reviews, including counts by star ratings and total reviews.
 * @property badFit Indicates whether the entity is considered a bad fit.
 * @property startText A descriptive text and the corresponding star rating for the entity.
 */
data class TrustPilot(
    val id: String,
    val country: String,
    val displayName: String,
    val score: Score,
    val status: String,
    val websiteURL: String,
    val numberOfReviews: NumberOfReviews,
    val badFit: Boolean,
    val startText: StartText
)
