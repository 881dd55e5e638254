/*
 * Forwards a card picked from a card list to the payment-method state's onSelectCard delegate.
 */
package app.fatca.nav

import app.cardentry.PaymentMethodState
import app.cards.ManageCardState

class ItemSelectedHandler(private val owner: PaymentMethodState) : (ManageCardState.UiCard) -> Unit {
    override fun invoke(card: ManageCardState.UiCard) = owner.delegates.onSelectCard(card)
}
