/*
 * Text callback that forwards each building edit as AddressEvent.BuildingChanged through the
 * delegates' onEvent.
 */
package app.fatca.nav

import app.address.ui.AddressEvent

class TextSubmitLambda(
    private val viewModel: ProductSaleState
) : Function1<String> {

    override fun invoke(text: String) {
        viewModel.delegates.onEvent(AddressEvent.BuildingChanged(text))
    }
}
