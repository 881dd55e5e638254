/*
 * Adapts a callback that takes an offer and a position into one that takes only an offer.
 */
package app.home.offers

import co.obsatix.domain.models.promotion.Offer

class OfferIndexedCallback(private val onClick: (Offer, Int) -> Unit, private val index: Int) : (Offer) -> Unit {

  override fun invoke(offer: Offer) {
    // Reports a one-based position: stored index 0 is passed on as 1.
    onClick(offer, index + 1)
  }
}
