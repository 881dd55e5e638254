/*
 * Immutable value for one feature-benefits tab, giving its tab name, heading, icon and icon alt
 * string.
 */
package co.obsatix.domain.models.product.travel

/**
 * Holds a list of FeatureBenefitsLineItemDataItem rows, and copy() is shallow, so a copy shares
 * that list.
 */
data class FeatureBenefitsLineItem(
    val featureBenefitsLineItemDataTabName: String,
    val featureBenefitsLineItemDataHeading: String,
    val featureBenefitsLineItemDataIcon: String,
    val featureBenefitsLineItemDataIconAlt: String,
    val featureBenefitsLineItemDataItems: List<FeatureBenefitsLineItemDataItem>
)
