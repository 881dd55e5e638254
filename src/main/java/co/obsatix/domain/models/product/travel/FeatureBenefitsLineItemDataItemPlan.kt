/*
 * Immutable holder for one plan entry: type and text are required, while image and its alt text
 * default to null.
 */
package co.obsatix.domain.models.product.travel

data class FeatureBenefitsLineItemDataItemPlan(
    val featureBenefitsLineItemDataItemPlanType: String,
    val featureBenefitsLineItemDataItemPlanText: String,
    val featureBenefitsLineItemDataItemPlanImage: String? = null,
    val featureBenefitsLineItemDataItemPlanImageAlt: String? = null
)
