package app.wallet.ui

import com.belrelin.codigo.models.ecard.TransactionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

data class TopUpState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate(),
) {
    data class Data(
        val uiState: Flow<Ui>
    ) {
        companion object {
            /**
             * Its flow already holds Ui.DEFAULT, so collectors get a value at once, before
             * any update arrives.
             */
            val EMPTY = Data(
                uiState = MutableStateFlow(Ui.DEFAULT)
            )
        }
    }

    data class Ui(
        val isLoading: Boolean = false,
        val transactionInfo: TransactionInfo? = null,
    ) {
        companion object {
            val DEFAULT = Ui()
        }
    }

    /**
     * Every callback defaults to a no-op, so Delegate() works wherever no actions are wired.
     */
    data class Delegate(
        val onClose: () -> Unit = {},
        val copiedDone: () -> Unit = {},
        val onClickDone: () -> Unit = {},
        /** Whether the amount header also shows its due date. */
        val showFxDate: Boolean = false,
    ) {
        /** The Done button's handler. */
        val onClick: () -> Unit get() = onClickDone
    }
}
