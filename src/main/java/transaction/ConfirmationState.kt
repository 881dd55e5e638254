/*
 * Bundles what the transaction confirmation screen draws with the callbacks it fires, so one
 * immutable value can be handed to the composable.
 */
package transaction

import com.belrelin.codigo.models.ecard.TransactionInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class ConfirmationState(
    val data: Data = Data.Default,
    val delegates: Delegate = Delegate()
) {
    /**
     * Display fields are copied from the transaction, while uiState is a flow, so loading and
     * transaction info can change without rebuilding Data.
     */
    data class Data(
        val uiState: StateFlow<ConfirmationUiState>,
        val type: TransactionInfo.Type = TransactionInfo.Type.TopUp,
        val amount: Double = 0.0,
        val bankName: String = "",
        val bankNumber: String = ""
    ) {
        companion object {
            /**
             * Fallback whose fresh flow holds a non-loading state with no transaction, plus a
             * top-up type, zero amount and empty bank fields.
             */
            val Default = Data(MutableStateFlow(ConfirmationUiState()))
        }
    }

    /**
     * Every callback defaults to a no-op, so an unset action does nothing when triggered.
     */
    data class Delegate(
        val onConfirm: () -> Unit = {},
        val onBackPress: () -> Unit = {},
        val onClickTermsConditions: () -> Unit = {}
    )

    data class ConfirmationUiState(
        val isLoading: Boolean = false,
        val transactionInfo: TransactionInfo? = null
    )
}
