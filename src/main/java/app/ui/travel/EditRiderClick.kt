package app.ui.travel

import app.fatca.nav.ProductSaleState

/**
 * Click handler that dispatches [ReviewAction.BackAction].
 *
 * @param viewModel The view model the action is dispatched to.
 */
private class EditRiderClick(private val viewModel: ProductSaleState) : () -> Unit {
    override fun invoke() {


        // BackAction is a shared object, so no rider route is passed.
        viewModel.delegates.onInputEvent(ReviewAction.BackAction)


    }
}
