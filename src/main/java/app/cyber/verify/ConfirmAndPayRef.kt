/*
 * Handles the confirm-and-pay tap: closes the bottom sheet, then either starts a payment session
 * or confirms payment directly.
 */
package app.cyber.verify

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ConfirmAndPayRef(private val receiver: CyberVerifyViewModel) : () -> Unit {
    override fun invoke() {
        receiver.showBottomSheet(false, null)

        // When ralteZa is not applied, a new payment session is started; otherwise paymentLoading
        // is set first and confirmAndPay runs in viewModelScope.
        if (receiver.uiState.value.ralteZa.isApplied.not()) {
            receiver.startPaymentSession()
        } else {
            receiver.uiState.update {
                it.copy(paymentLoading = true)
            }

            receiver.viewModelScope.launch {
                receiver.confirmAndPay()
            }
        }
    }
}
