package app.fatca.nav

import app.address.ui.AddressEvent
import app.function.Consumer2

class TextChangeLambda(
    private val viewModel: ProductSaleState
) : Consumer2<String> {

    /**
     * Forwards the text unchanged as a StreetChanged address event.
     */
    override fun invoke(text: String) {
        viewModel.delegates.onEvent(AddressEvent.StreetChanged(text))
    }
}
