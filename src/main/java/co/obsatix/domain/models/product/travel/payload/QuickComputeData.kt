/*
 * Groups a plan code, coverage exclusions and travel factors; only the discount and promo code may
 * be left out, since they alone default to null.
 */
package co.obsatix.domain.models.product.travel.payload

import co.obsatix.domain.models.product.travel.TravelFactors

data class QuickComputeData(
    val basicOnly: Boolean,
    val planCode: String,
    val excludedCoverages: List<String>,
    val factors: TravelFactors,
    val discount: Discount? = null,
    val promoCode: String? = null
)
