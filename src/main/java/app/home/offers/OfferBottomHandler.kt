/*
 * Receives an OfferBottom and performs no work with it.
 */
package app.home.offers

import co.obsatix.domain.models.promotion.OfferBottom

class OfferBottomHandler : (OfferBottom) -> Unit {
    override fun invoke(it: OfferBottom) {
    }
}
