package app.address.ui

import app.fatca.nav.ProductSaleState

class MobileNoHandler(
    private val state: ProductSaleState
) : (String) -> Unit {

    /**
     * Eight characters is the longest value accepted. A ninth typed character sends no event, so
     * the field keeps its previous value.
     */
    override fun invoke(value: String) {
        // input of 9 or more characters is ignored
        if (value.length < 9) state.delegates.onInputEvent(AddressEvent.MobileNoChanged(value))

    }

}
