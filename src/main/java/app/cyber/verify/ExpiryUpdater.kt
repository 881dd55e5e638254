/*
 * Stores the typed expiry and sets an error unless it is empty or exactly 4 characters.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import kotlinx.coroutines.flow.update

class ExpiryUpdater(private val viewModel: CyberVerifyViewModel) : Function1<String, Unit> {
    override fun invoke(expiry: String) {
        // Only the length is checked: "123" gives "Invalid Expiry", while empty passes so an
        // untouched field shows no error.
        val expiryError = if (expiry.length == 4 || expiry.isEmpty()) null else "Invalid Expiry"
        viewModel.profileState.update {
            (it as PaymentMethodState.AddNewCardUiState).copy(expiry = expiry, expiryError = expiryError)
        }
    }
}
