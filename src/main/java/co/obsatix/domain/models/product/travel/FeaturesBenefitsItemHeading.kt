package co.obsatix.domain.models.product.travel

/**
 * Immutable pair of heading text and subtext, both required and non-null.
 */
data class FeaturesBenefitsItemHeading(
    val featuresBenefitsHeadingText: String,
    val featuresBenefitsHeadingSubtext: String
)
