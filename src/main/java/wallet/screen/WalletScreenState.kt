/*
 * Holds the wallet screen's inputs: a read-only flow of UiState plus click callbacks. Every field
 * has a default, so WalletScreenState() gives a screen showing a default UiState with no-op
 * actions.
 */
package wallet.screen

import app.card.detail.BravoZaDetailState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class WalletScreenState(
    val data: Data = Data.Default,
    val delegates: Delegate = Delegate()
) {

    data class Data(
        val uiState: StateFlow<UiState>
    ) {
        companion object {
            /**
             * A single instance is shared by every default-built state. It is exposed only as
             * StateFlow, so consumers can't emit into it.
             */
            val Default = Data(uiState = MutableStateFlow(UiState()))
        }
    }


    /**
     * Each callback defaults to a no-op, so callers set only the actions they handle.
     */
    data class Delegate(
        val onClickDone: () -> Unit = {},
        val onClickBack: () -> Unit = {},
        val copyCardDetail: () -> Unit = {}
    )

    data class UiState(
        val isLoading: Boolean = false,
        val cardState: BravoZaDetailState.CardUiState = BravoZaDetailState.CardUiState()
    )
}
