/*
 * Content slot that ignores the Composer and change flags and draws TripSummary with its stored
 * modifier, UI state and view model.
 */
package app.fatca.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SectionsContentLambda(
    private val modifier: Modifier,
    private val itemState: ProductSaleState.UiState,
    private val viewModel: ProductSaleState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        TripSummary(modifier,itemState, viewModel)
    }
}
