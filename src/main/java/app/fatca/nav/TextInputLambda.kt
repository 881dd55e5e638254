/*
 * Text callback that forwards each block edit as AddressEvent.BlockChanged through the delegates'
 * onEvent.
 */
package app.fatca.nav

import app.address.ui.AddressEvent

class TextInputLambda(
    private val viewModel: ProductSaleState
) : Function1<String> {

    override fun invoke(text: String) {
        viewModel.delegates.onEvent(AddressEvent.BlockChanged(text))
    }
}
