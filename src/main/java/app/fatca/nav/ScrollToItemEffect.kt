/*
 * Handles a step tap. It reports the tapped step's route to the view model, then animates the step
 * list to that index.
 */
package app.fatca.nav

import androidx.compose.foundation.lazy.LazyListState
import app.fatca.nav.ProductSaleState.UiState as ProductSaleUiState
import app.travel.sale.ProductSaleViewModel

internal suspend fun ScrollToItemEffect(viewModel: ProductSaleViewModel, uiState: ProductSaleUiState, index: Int, listState: LazyListState) {
    viewModel.actions.onStepClicked(uiState.steps[index].route)
    listState.animateScrollToItem(index, 20)
}
