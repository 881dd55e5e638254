/*
 * Forwards an offer click to the screen's offer handling and always passes position 1.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.promotion.Offer

internal class OfferClickHandler(
    private val screen: MyPolicyFragment
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        screen.handleOfferClick(offer, 1)
    }
}
