/*
 * Zero-argument callback that asks the payment-method state's delegates to add a new card.
 */
package app.fatca.nav

import app.cardentry.PaymentMethodState

class PrimaryActionCallback(private val owner: PaymentMethodState) : () -> Unit {
    override fun invoke() = owner.delegates.addNewCard()
}
