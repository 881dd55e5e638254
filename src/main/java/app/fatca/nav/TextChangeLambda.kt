/*
 * Text callback that forwards each street edit as AddressEvent.StreetChanged through the
 * delegates' onEvent.
 */
package app.fatca.nav

import app.address.ui.AddressEvent

class TextChangeLambda(
    private val viewModel: ProductSaleState
) : Function1<String> {

    override fun invoke(text: String) {
        viewModel.delegates.onEvent(AddressEvent.StreetChanged(text))
    }
}
