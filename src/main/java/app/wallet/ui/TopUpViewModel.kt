package app.wallet.ui

import app.api2.DoubleValueStore
import base.BaseViewModel
import minevo.ViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TopUpViewModel(
    private val bravoZaRepository: DoubleValueStore
) : BaseViewModel<ViewEvent>() {

    /**
     * Starts with a default TopUpState.Ui. The flow is private, so only this class can change the
     * state.
     */
    private val uiStateFlow = MutableStateFlow(
        TopUpState.Ui()
    )
    private val uiState: StateFlow<TopUpState.Ui> = uiStateFlow.asStateFlow()
}
