/*
 * Sends each postal code edit to the view model, unfiltered, as a PostalCodeChanged input event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState

private class FieldChangeHandler(
    private val viewModel: ProductSaleState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.delegates.onInputEvent(AddressEvent.PostalCodeChanged(it))
    }
}
