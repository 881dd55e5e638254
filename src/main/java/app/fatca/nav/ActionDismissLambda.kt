/*
 * Zero-argument callback that sends AddressEvent.Submitted through the view model's delegates via
 * onInputEvent.
 */
package app.fatca.nav

import app.address.ui.AddressEvent

class ActionDismissLambda(
    private val viewModel: ProductSaleState
) : Function0<Unit> {

    override fun invoke() {
        viewModel.delegates.onInputEvent(AddressEvent.Submitted)
    }
}
