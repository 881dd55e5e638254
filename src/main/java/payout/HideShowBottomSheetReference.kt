/*
 * Sets showBottomSheet in the view model's UI state to the passed value; all other fields stay
 * unchanged.
 */
package payout

import kotlinx.coroutines.flow.updateAndGet

class HideShowBottomSheetReference(
    private val viewModel: LifeChangePaymentViewModel
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        viewModel.uiStateFlow.updateAndGet { uiState ->
            uiState.copy(showBottomSheet = newValue)
        }
    }
}
