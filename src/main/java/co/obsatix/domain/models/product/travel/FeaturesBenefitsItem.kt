package co.obsatix.domain.models.product.travel

/**
 * Groups a list string with heading entries and line items; generated equals and hashCode use all
 * three fields.
 */
data class FeaturesBenefitsItem(
    val featuresBenefitsItemList: String,
    val featuresBenefitsItemHeading: List<FeaturesBenefitsItemHeading>,
    val featureBenefitsLineItems: List<FeatureBenefitsLineItem>
)
