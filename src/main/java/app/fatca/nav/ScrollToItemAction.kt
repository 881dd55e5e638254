/*
 * Packages a step-click scroll as a no-argument function object that can be passed straight as a
 * click callback. Each call launches ScrollToItemEffect in the captured scope.
 */
package app.fatca.nav

import androidx.compose.foundation.lazy.LazyListState
import app.fatca.nav.ProductSaleState.UiState as ProductSaleUiState
import app.travel.sale.ProductSaleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ScrollToItemAction - Launches [ScrollToItemEffect] in the given scope.
 */
internal class ScrollToItemAction(private val scope: CoroutineScope, private val viewModel: ProductSaleViewModel, private val uiState: ProductSaleUiState, private val index: Int, private val listState: LazyListState) : () -> Unit {
    /**
     * The effect uses the uiState captured at construction, not the latest one.
     */
    override fun invoke() { scope.launch { ScrollToItemEffect(viewModel, uiState, index, listState) } }
}
