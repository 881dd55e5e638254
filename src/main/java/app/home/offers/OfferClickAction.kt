/*
 * Binds a promotion item so that a no-argument click passes its wrapped Offer to the callback.
 */
package app.home.offers

import co.obsatix.domain.models.promotion.Offer
import promotion.PromotionItem

class OfferClickAction(private val onClick: (Offer) -> Unit, private val offer: PromotionItem.OfferItem) : () -> Unit {

  override fun invoke() {
    onClick(offer.offer)
  }
}
