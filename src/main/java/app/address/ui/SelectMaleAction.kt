/*
 * Click handler that reports the male gender choice to the form state's delegates as a
 * GenderChanged event.
 */
package app.address.ui

import app.fatca.nav.ProductSaleState
import com.belrelin.codigo.models.ecard.Gender

internal class SelectMaleAction(
    private val formState: ProductSaleState,
) : () -> Unit {
    override fun invoke() {
        formState.delegates.onInputEvent(AddressEvent.GenderChanged(Gender.MALE))
    }
}
