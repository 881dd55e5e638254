package app.travel.sale

import app.cardentry.PaymentMethodState
import kotlinx.coroutines.flow.update

class CcvUpdateReference(private val receiver: ProductSaleViewModel) : (String) -> Unit {
    override fun invoke(p0: String) {
        // Empty input gives no error; otherwise only lengths 3 or 4 pass, so "12" is flagged.
        val error = if (p0.length != 3 && p0.length != 4 && p0.isNotEmpty()) "Invalid CVV" else null
        receiver.cardState.update{(it as PaymentMethodState.AddNewCardUiState).copy(ccv = p0, ccvError = error)}
    }
}
