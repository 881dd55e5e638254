/*
 * Keeps the transaction history screen's UiState in a private MutableStateFlow that callers read
 * only through stateFlow. Construction and each setRange call run loadTransactions, which raises
 * isLoading at once and lowers it only inside the launched coroutine.
 */
package app.transaction.ui

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.belrelin.codigo.models.ecard.history.TransactionUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransactionHistoryViewModel : BaseViewModel<ViewEvent>() {
    private val state = MutableStateFlow(TransactionHistoryState.UiState())
    val stateFlow = state.asStateFlow()

    init {
        loadTransactions()
    }

    fun setRange(range: DateFilter) {
        state.update { it.copy(range = range) }
        // The rows loaded below never read range, so a new range changes only the stored filter
        // and restarts the load.
        loadTransactions()
    }

    fun loadTransactions() {
        state.update { it.copy(isLoading = true) }
        // Fills in dummy cashback transactions after a one-second delay
        viewModelScope.launch {
            delay(1000)
            state.update {
                it.copy(
                    transactions = TransactionUiModel.dummyOnlyCashBack(),
                    isLoading = false
                )
            }
        }
    }
}
