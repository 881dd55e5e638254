/*
 * Pairs a screen's observable state with its callbacks: payment status and optional error texts
 * come from a StateFlow.
 */
package cyber.success

import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class CyberSuccessUiState(
    val data:Data=Data(),
    val delegates:Delegate=Delegate()
) {

    /**
     * The default is a MutableStateFlow typed as StateFlow, exposing no emit.
     */
    data class Data(
        val uiState:StateFlow<UiState> = MutableStateFlow(UiState())
    )
    data class Delegate(
        val onClickHome:()->Unit = {},
        val onClickBackToReview: () -> Unit = {},
    )
    data class UiState(
        val paymentStatus: PaymentStatus = PaymentStatus.SUCCESS,
        val errorMessage: String? = null,
        val errorTitle: String? = null,

    )
}
