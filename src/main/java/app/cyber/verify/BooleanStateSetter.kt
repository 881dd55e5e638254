/*
 * Sets shouldShowSavedCard in the view model's profile state, which must be an AddNewCardUiState
 * or the cast throws.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import kotlinx.coroutines.flow.update

class BooleanStateSetter(private val fragment: CyberVerifyFragment) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        fragment.viewModel.profileState.update { 
            (it as PaymentMethodState.AddNewCardUiState).copy(shouldShowSavedCard = value)
        }
    }
}
