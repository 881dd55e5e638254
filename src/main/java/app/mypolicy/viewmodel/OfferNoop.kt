/*
 * A private function object that takes an Offer and does nothing with it.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.promotion.Offer

private object OfferNoop : (Offer) -> Unit {
    override fun invoke(offer: Offer) {}
}
