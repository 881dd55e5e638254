/*
 * Binds one OfferBottom so a no-argument click forwards it to the callback.
 */
package app.home.offers

import co.obsatix.domain.models.promotion.OfferBottom

class OfferBottomClickAction(private val onClick: (OfferBottom) -> Unit, private val bottom: OfferBottom) : () -> Unit {

  override fun invoke() {
    onClick(bottom)
  }
}
