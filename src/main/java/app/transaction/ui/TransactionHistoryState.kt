package app.transaction.ui

import com.belrelin.codigo.models.ecard.history.TransactionUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles the screen's observable data with its callbacks, so a screen can be built from defaults
 * alone.
 */
data class TransactionHistoryState(
    val data: Data = Data.empty,
    val delegates: Delegate = Delegate()
) {
    data class Data(
        val uiState: StateFlow<UiState>,
    ) {
        /** The screen's state flow. */
        val flow: StateFlow<UiState> get() = uiState

        companion object {
            /**
             * One shared instance, so every default-constructed Data observes the same flow.
             */
            val empty = Data(MutableStateFlow(UiState()))
        }
    }

    data class Delegate(
        val onBackPress: () -> Unit = {},
        val onClickDateRange: () -> Unit = {},
        val onTransactionClick: (TransactionUiModel) -> Unit = {},
        val onRefresh: () -> Unit = {}
    )

    /**
     * Defaults show the current month, no rows and no spinner.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val range: DateFilter = DateFilter.CurrentMonth,
        val transactions: List<TransactionUiModel> = emptyList()
    ) {
        /** The chosen period. */
        val dateRange: DateFilter get() = range

        /** Whether the pull-to-refresh spinner shows. */
        val isRefreshing: Boolean get() = isLoading

        /** The rows of the list. */
        val transactionHistory: List<TransactionUiModel> get() = transactions
    }

    /** The observable data under the name the screen reads. */
    val state: Data get() = data

    /** The callbacks under the name the screen reads. */
    val action: Delegate get() = delegates
}
