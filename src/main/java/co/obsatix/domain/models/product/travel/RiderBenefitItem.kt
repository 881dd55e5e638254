/*
 * Groups a list of benefit rows under one heading string.
 */
package co.obsatix.domain.models.product.travel

data class RiderBenefitItem(
    val riderBenefitHeading: String,
    val riderBenefitRow: List<RiderBenefitRow>,
)
