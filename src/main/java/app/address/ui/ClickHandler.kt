/*
 * Forwards a click to the view model by sending an AddressEvent.Saved input event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState

private class ClickHandler(
    private val viewModel: ProductSaleState,
) : () -> Unit {
    override fun invoke() {
        viewModel.delegates.onInputEvent(AddressEvent.Saved)
    }
}
