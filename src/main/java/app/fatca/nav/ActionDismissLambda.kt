package app.fatca.nav

import app.address.ui.AddressEvent
import app.function.Producer

class ActionDismissLambda(
    private val viewModel: ProductSaleState
) : Producer<Unit> {

    /**
     * Sends Submitted to the delegates; visibility is not changed here.
     */
    override fun invoke() {
        viewModel.delegates.onInputEvent(AddressEvent.Submitted)
    }
}
