package app.card.detail

import app.function.Producer
import cf.f_2
import cf.v0_2

data class BravoZaDetailState(
    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate()
) {
    data class UiState(val isLoading: Boolean = false)
    /**
     * For maskedAccountNo, "1234567812345678" gives "**** 5678 " when hidden and "1234 5678 1234
     * 5678 " when shown. Every group of four ends with a space, and values shorter than four
     * characters pass through unchanged.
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
        val uiState: f_2<UiState>,
        val cardUiState: f_2<CardUiState>
    ) {
        companion object {
            /**
             * Both holders start from the default UiState and CardUiState, so fields start empty,
             * with details hidden and the card unlocked.
             */
            val DEFAULT = Data(
                uiState = v0_2.a(UiState()),
                cardUiState = v0_2.a(CardUiState())
            )
        }
    }

    /**
     * Every callback defaults to an action that does nothing, so a Delegate built without
     * arguments is usable but inert.
     */
    data class Delegate(
        val onClose: Producer<Unit> = DefaultOnCloseAction,
        val onClickTransactionHistory: Producer<Unit> = DefaultOnClickTransactionHistoryAction,
        val toggleCardVisibility: Producer<Unit> = DefaultToggleCardVisibilityAction,
        val copyCardDetail: Producer<Unit> = DefaultCopyCardDetailAction,
        val toggleCardLock: Producer<Unit> = DefaultToggleCardLockAction,
        val addToWallet: Producer<Unit> = DefaultAddToWalletAction,
        val onCloseAlertBox: Producer<Unit> = DefaultOnCloseAlertBoxAction
    ) {
        object DefaultOnCloseAction : Producer<Unit> {
            override fun invoke() {}
        }

        object DefaultOnClickTransactionHistoryAction : Producer<Unit> {
            override fun invoke() {}
        }

        object DefaultToggleCardVisibilityAction : Producer<Unit> {
            override fun invoke() {}
        }

        object DefaultCopyCardDetailAction : Producer<Unit> {
            override fun invoke() {}
        }

        object DefaultToggleCardLockAction : Producer<Unit> {
            override fun invoke() {}
        }

        object DefaultAddToWalletAction : Producer<Unit> {
            override fun invoke() {}
        }

        object DefaultOnCloseAlertBoxAction : Producer<Unit> {
            override fun invoke() {}
        }
    }
}
