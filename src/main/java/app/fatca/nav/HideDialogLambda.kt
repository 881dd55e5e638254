package app.fatca.nav

import app.function.Producer

class HideDialogLambda(
    private val viewModel: ProductSaleState
) : Producer<Unit> {

    /**
     * Only sets the delegates' visibility to false; no event is sent.
     */
    override fun invoke() {
        viewModel.delegates.hideShowBottomSheet(false)
    }
}
