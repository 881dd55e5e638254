/*
 * Receives an Offer and performs no work with it.
 */
package app.home.offers

import co.obsatix.domain.models.promotion.Offer

class OfferDetailHandler : (Offer) -> Unit {
    override fun invoke(it: Offer) {
    }
}
