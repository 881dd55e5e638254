/*
 * Callable that launches confirmAndPay in the view model's coroutine scope; invoke returns without
 * waiting.
 */
package payout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ConfirmAndPayReference(
    private val viewModel: LifeChangePaymentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            ConfirmAndPayJob(viewModel).confirmAndPay()
        }
    }
}
