/*
 * A private function object that takes an Offer and an index and ignores both.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.promotion.Offer

private object OfferPairNoop : (Offer, Int) -> Unit {
    override fun invoke(offer: Offer, itemIndex: Int) {}
}
