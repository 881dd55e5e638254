/*
 * Holds the confirmation screen's UI state and launches the transaction action, which reads state
 * and updates uiState and the injected store.
 */
package transaction

import androidx.lifecycle.viewModelScope
import app.api2.DoubleValueStore
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransactionConfirmationViewModel(
    val bravoZaRepository: DoubleValueStore,
) : BaseViewModel<ConfirmationEvent>() {

    val uiState = MutableStateFlow(ConfirmationState.ConfirmationUiState())

    val state = uiState.asStateFlow()

    /** Confirms the top-up or withdrawal shown on the screen. */
    fun makeTransaction() {
        // The launch is tied to viewModelScope, so clearing the view model cancels the action
        // during its delay.
        viewModelScope.launch { MakeTransactionAction(this@TransactionConfirmationViewModel).run() }
    }
}
