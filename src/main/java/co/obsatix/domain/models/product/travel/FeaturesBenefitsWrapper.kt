package co.obsatix.domain.models.product.travel

/**
 * Holds a heading string above a list of items, each carrying its own headings and line items.
 */
data class FeaturesBenefitsWrapper(
    val featuresBenefitsWrapperHeading: String,
    val featuresBenefitsItems: List<FeaturesBenefitsItem>
)
