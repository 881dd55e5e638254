/*
 * A no-argument callback that forwards to the payment method state's addNewCard delegate.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState

internal class ForwardNoArgAction(
    private val purchaseContent: PaymentMethodState,
) : () -> Unit {
    override fun invoke() = purchaseContent.delegates.addNewCard()
}
