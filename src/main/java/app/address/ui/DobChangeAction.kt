/*
 * Forwards each edited date-of-birth field value to the form state's delegates as a DOBChanged
 * address event.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue as I_2
import app.fatca.nav.ProductSaleState

internal class DobChangeAction(
    private val formState: ProductSaleState,
) : (I_2) -> Unit {
    override fun invoke(dobValueState: I_2) {
        formState.delegates.onInputEvent(AddressEvent.DOBChanged(value = dobValueState))
    }
}
