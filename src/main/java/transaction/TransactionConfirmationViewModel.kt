package transaction

import app.api2.DoubleValueStore
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransactionConfirmationViewModel(
    val bravoZaRepository: DoubleValueStore,
) : BaseViewModel<ConfirmationEvent>() {

    val uiState = MutableStateFlow(ConfirmationState.ConfirmationUiState())

    /**
     * This is a read-only view of uiState; changes go through uiState.update.
     */
    val state = uiState.asStateFlow()

}
