/*
 * Zero-argument callback that sends AddressEvent.Cancelled through the view model's delegates.
 */
package app.fatca.nav

import app.address.ui.AddressEvent

class ActionClickLambda(
    private val viewModel: ProductSaleState
) : Function0<Unit> {

    override fun invoke() {
        viewModel.delegates.onInputEvent(AddressEvent.Cancelled)
    }
}
