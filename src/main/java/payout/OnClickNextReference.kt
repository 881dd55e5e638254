/*
 * Callable that launches onClickNextJob in the view model's scope, returning without waiting for
 * it.
 */
package payout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OnClickNextReference(
    private val viewModel: LifeChangePaymentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            onClickNextJob(viewModel)
        }
    }
}
