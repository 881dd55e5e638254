/*
 * One benefit row, holding its cell items as an ordered list.
 */
package co.obsatix.domain.models.product.travel

data class RiderBenefitRow(
    val riderBenefitRowItems: List<RiderBenefitRowItem>,
)
