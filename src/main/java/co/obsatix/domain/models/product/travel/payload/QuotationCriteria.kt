/*
 * Wraps optional travel factors, so a no-argument instance carries no factors.
 */
package co.obsatix.domain.models.product.travel.payload

import co.obsatix.domain.models.product.travel.TravelFactors

data class QuotationCriteria(
    val factors: TravelFactors? = null
)
