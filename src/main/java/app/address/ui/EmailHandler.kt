/*
 * Forwards each email string unchanged to state.delegates.onInputEvent as an
 * AddressEvent.EmailChanged event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState

class EmailHandler(
    private val state: ProductSaleState
) : (String) -> Unit {

    override fun invoke(value: String) {
        state.delegates.onInputEvent(AddressEvent.EmailChanged(value))
    }

}
