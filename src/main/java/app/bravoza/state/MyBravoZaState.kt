/*
 * Combines a read-only flow of display values with a set of tap callbacks; every default is inert,
 * so the state can be built before real data or handlers exist.
 */
package app.bravoza.state

import com.belrelin.codigo.feature.bravoza.myfwdcard.BravoZaStatus
import com.belrelin.codigo.models.ecard.history.TransactionUiModel
import com.belrelin.codigo.ui.common.FWDAlert
import formatting.formatAmount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class MyBravoZaState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate()
) {
    data class Data(val uiState: StateFlow<UiState>) {
        companion object {
            /**
             * Built once in the companion and shared by every default Data; the MutableStateFlow
             * is exposed only as StateFlow, so holders cannot push updates through it.
             */
            val EMPTY = Data(
                MutableStateFlow(UiState())
            )
        }
    }

    /**
     * Each callback defaults to a no-op, so an unset handler ignores its event.
     */
    data class Delegate(
        val onTapTopUp: () -> Unit = {},
        val onTapWithdraw: () -> Unit = {},
        val onTapSeeCard: () -> Unit = {},
        val onCloseAlert: () -> Unit = {},
        val onClickCheckStatus: () -> Unit = {},
        val onClickSeeAll: () -> Unit = {},
        val onTransactionItemClick: (TransactionUiModel) -> Unit = {}
    )

    data class UiState(
        val amount: String = 10.0.formatAmount(),
        val status: BravoZaStatus = BravoZaStatus.Activated,
        val showCardStatus: Boolean = true,
        val alert: FWDAlert? = null,
        val showAlert: Boolean = false,
        val checkStatusMessage: String = "",
        val historyDate: String = "",
        val historyList: List<TransactionUiModel> = emptyList(),
    )
}
