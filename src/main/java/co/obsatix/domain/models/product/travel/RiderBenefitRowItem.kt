/*
 * A single text cell within a rider benefit row.
 */
package co.obsatix.domain.models.product.travel

data class RiderBenefitRowItem(
    val riderBenefitRowItem: String,
)
