package app.bravoza.state

import base.BaseViewModel
import com.belrelin.codigo.feature.bravoza.myfwdcard.BravoZaStatus
import com.belrelin.codigo.models.ecard.history.TransactionUiModel
import com.belrelin.codigo.ui.common.FWDAlert
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the card screen's state: balance, card status, the alert to show and the recent
 * transactions. [state] is open to the screen's actions, which update it in place.
 */
class CardDetailScreenViewModel : BaseViewModel<Any>() {
    val state = MutableStateFlow(CardDetailScreen.CardUiState(historyList = TransactionUiModel.dummyList()))
    val stateFlow: StateFlow<CardDetailScreen.CardUiState> = state.asStateFlow()

    fun setCardStatus(status: BravoZaStatus) {
        state.update { it.copy(cardStatus = status) }
    }

    /** Shows [alert] and ends any loading, since the alert reports its outcome. */
    fun showAlert(alert: FWDAlert) {
        state.update { it.copy(alert = alert, isLoading = false) }
    }

    fun setLoading(loading: Boolean) {
        state.update { it.copy(isLoading = loading) }
    }
}
