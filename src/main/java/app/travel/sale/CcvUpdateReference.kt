/*
 * Validates a card security code as typed and stores it, with any error, in the new-card form
 * state.
 */
package app.travel.sale

import app.cardentry.PaymentMethodState
import kotlinx.coroutines.flow.update

class CcvUpdateReference(private val receiver: ProductSaleViewModel) : (String) -> Unit {
    override fun invoke(ccv: String) {
        // Empty input has no error; only lengths 3 or 4 pass.
        val error = if (ccv.length != 3 && ccv.length != 4 && ccv.isNotEmpty()) "Invalid CVV" else null
        receiver.cardState.update{(it as PaymentMethodState.AddNewCardUiState).copy(ccv = ccv, ccvError = error)}
    }
}
