/*
 * Sends each edited string to the view model, unfiltered, as a UnitNoChanged input event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState

private class FieldChangeHandlerB(
    private val viewModel: ProductSaleState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.delegates.onInputEvent(AddressEvent.UnitNoChanged(it))
    }
}
