package app.wallet.ui

import app.api2.DoubleValueStore
import base.BaseViewModel
import minevo.ViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TopUpViewModel(
    internal val bravoZaRepository: DoubleValueStore
) : BaseViewModel<ViewEvent>() {

    /**
     * Starts with a default TopUpState.Ui. The flow is internal, so the top-up screen's helpers
     * change the state directly.
     */
    internal val uiStateFlow = MutableStateFlow(
        TopUpState.Ui()
    )
    internal val uiState: StateFlow<TopUpState.Ui> = uiStateFlow.asStateFlow()
}
