/*
 * Stores the typed holder name unchanged in the profile state, which must be an AddNewCardUiState
 * or the cast throws.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import kotlinx.coroutines.flow.update

class CardHolderUpdater(private val viewModel: CyberVerifyViewModel) : Function1<String, Unit> {
    override fun invoke(value: String) {
        viewModel.profileState.update { 
            (it as PaymentMethodState.AddNewCardUiState).copy(cardHolderName = value)
        }
    }
}
