/*
 * Callback that sets showBottomSheet in the view model's uiState to the given value, through an
 * atomic update.
 */
package ralteza

import kotlinx.coroutines.flow.update

import app.cyber.redeem.CyberRedeemViewModel

internal class ShowBottomSheetReference(
    private val viewModel: CyberRedeemViewModel
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
  viewModel.uiState.update { it.copy(showBottomSheet = show) }    }
}
