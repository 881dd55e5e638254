/*
 * Sends each entered text value to the form state's delegates as an NRICChanged address event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState

internal class TextInputAction(
    private val formState: ProductSaleState,
) : (String) -> Unit {
    override fun invoke(value: String) {
        formState.delegates.onInputEvent(AddressEvent.NRICChanged(value = value))
    }
}
