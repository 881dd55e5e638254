/*
 * Forwards each full-name string unchanged to state.delegates.onInputEvent as an
 * AddressEvent.FullNameChanged event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState

class FullNameHandler(
    private val state: ProductSaleState
) : (String) -> Unit {

    override fun invoke(value: String) =
        state.delegates.onInputEvent(AddressEvent.FullNameChanged(value))

}
