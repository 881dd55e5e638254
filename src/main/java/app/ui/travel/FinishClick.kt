package app.ui.travel

import app.fatca.nav.ProductSaleState

/**
 * Click handler that dispatches [ReviewAction.DismissAction].
 *
 * @param viewModel The view model the action is dispatched to.
 */
private class FinishClick(private val viewModel: ProductSaleState) : () -> Unit {
    /**
     * Each click dispatches the same shared DismissAction object; nothing is carried.
     */
    override fun invoke() {
        // Dispatch the dismiss action.
        viewModel.delegates.onInputEvent(ReviewAction.DismissAction)
    }
}
