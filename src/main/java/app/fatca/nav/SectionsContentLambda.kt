package app.fatca.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.function.BiFunction

class SectionsContentLambda(
    private val modifier: Modifier,
    private val itemState: ProductSaleState.UiState,
    private val viewModel: ProductSaleState
) : BiFunction<Composer, Int> {

    /**
     * Ignores composer and changed and renders TripSummary from the captured values.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TripSummary(modifier,itemState, viewModel)
    }
}
