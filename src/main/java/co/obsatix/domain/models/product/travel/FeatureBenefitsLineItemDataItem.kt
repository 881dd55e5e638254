/*
 * One row inside a FeatureBenefitsLineItem, holding a heading, tooltip text for that heading, body
 * text and plan entries.
 */
package co.obsatix.domain.models.product.travel

/**
 * Equality and hashCode include the plans list, so two rows match only when their plan entries are
 * equal too.
 */
data class FeatureBenefitsLineItemDataItem(
    val featureBenefitsLineItemDataItemHeading: String,
    val featureBenefitsLineItemDataItemHeadingTooltip: String,
    val featureBenefitsLineItemDataItemText: String,
    val featureBenefitsLineItemDataItemPlans: List<FeatureBenefitsLineItemDataItemPlan>
)
