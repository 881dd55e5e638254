/*
 * Holds the card detail screen's inputs as one immutable value. Data carries read-only flows of
 * loading and card display state, and Delegate carries the click callbacks. Both have defaults
 * that need no setup, so a state built with no arguments can still be rendered, with empty card
 * fields and callbacks that do nothing.
 */
package app.card.detail

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

data class BravoZaDetailState(
    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate()
) {
    data class UiState(val isLoading: Boolean = false)
    /**
     * maskedAccountNo works on cardAccountNo exactly as stored. With showDetail false, "12345"
     * becomes "****2345" and then "**** 2345 ", because every run of four characters, the last one
     * included, gets a space after it. A value shorter than four characters, such as "12", is kept
     * whole and gets no space.
     */
    data class CardUiState(
        val showDetail: Boolean = false,
        val lockCard: Boolean = false,
        val showCopiedMessageAlert: Boolean = false,
        val cardAccountNo: String = "",
        val cardCvv: String = "",
        val name: String = "",
        val expires: String = "",
    ) {
        // Hides all but the last four digits unless details are shown, then groups the digits in fours
        fun maskedAccountNo(): String = (cardAccountNo
            .takeIf { showDetail || it.length < 4 } ?: "****${cardAccountNo.takeLast(4)}")
            .replace("....".toRegex()) { "${it.value} " }
    }

    data class Data(
        val uiState: StateFlow<UiState>,
        val cardUiState: StateFlow<CardUiState>
    ) {
        companion object {
            /**
             * A single shared instance, so every state built without explicit data reads the same
             * two flows, seeded with a default UiState and CardUiState.
             */
            val DEFAULT = Data(
                uiState = MutableStateFlow(UiState()),
                cardUiState = MutableStateFlow(CardUiState())
            )
        }
    }

    /**
     * Each default callback is a singleton object whose invoke does nothing, so an unset action
     * can be called without a null check.
     */
    data class Delegate(
        val onClose: Function0<Unit> = DefaultOnCloseAction,
        val onClickTransactionHistory: Function0<Unit> = DefaultOnClickTransactionHistoryAction,
        val toggleCardVisibility: Function0<Unit> = DefaultToggleCardVisibilityAction,
        val copyCardDetail: Function0<Unit> = DefaultCopyCardDetailAction,
        val toggleCardLock: Function0<Unit> = DefaultToggleCardLockAction,
        val addToWallet: Function0<Unit> = DefaultAddToWalletAction,
        val onCloseAlertBox: Function0<Unit> = DefaultOnCloseAlertBoxAction
    ) {
        object DefaultOnCloseAction : Function0<Unit> {
            override fun invoke() {}
        }

        object DefaultOnClickTransactionHistoryAction : Function0<Unit> {
            override fun invoke() {}
        }

        object DefaultToggleCardVisibilityAction : Function0<Unit> {
            override fun invoke() {}
        }

        object DefaultCopyCardDetailAction : Function0<Unit> {
            override fun invoke() {}
        }

        object DefaultToggleCardLockAction : Function0<Unit> {
            override fun invoke() {}
        }

        object DefaultAddToWalletAction : Function0<Unit> {
            override fun invoke() {}
        }

        object DefaultOnCloseAlertBoxAction : Function0<Unit> {
            override fun invoke() {}
        }
    }
}
