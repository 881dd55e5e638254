/*
 * Passes a chosen saved card straight on to the onSelectCard delegate of the given payment method
 * state.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import app.cards.ManageCardState

internal class ForwardEventAction(
    private val purchaseContent: PaymentMethodState,
) : (ManageCardState.UiCard) -> Unit {
    override fun invoke(it: ManageCardState.UiCard) = purchaseContent.delegates.onSelectCard(it)
}
