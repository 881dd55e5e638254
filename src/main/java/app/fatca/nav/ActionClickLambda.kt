package app.fatca.nav

import app.address.ui.AddressEvent
import app.function.Producer

class ActionClickLambda(
    private val viewModel: ProductSaleState
) : Producer<Unit> {

    /**
     * Sends Cancelled to the delegates; visibility is not changed here.
     */
    override fun invoke() {
        viewModel.delegates.onInputEvent(AddressEvent.Cancelled)
    }
}
