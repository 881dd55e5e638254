/*
 * Receives an Offer with a position and performs no work.
 */
package app.home.offers

import co.obsatix.domain.models.promotion.Offer

class OfferIndexNoOp : (Offer, Int) -> Unit {
    override fun invoke(offer: Offer, position: Int) {
    }
}
