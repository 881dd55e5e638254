/*
 * Renders PersonalDetailsFields for one UI state and form state when invoked with a Composer,
 * passing the captured change flags, with the lowest bit set, through updateChangedFlags.
 */
package app.address.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.fatca.nav.ProductSaleState

internal class FormScreenContent(
    private val formState: ProductSaleState,
    private val item: ProductSaleState.UiState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PersonalDetailsFields(
            updateChangedFlags(changed or 1),
            composer,
            item,
            formState,
        )
    }
}
