package app.fatca.nav

import androidx.compose.foundation.lazy.LazyListState
import app.fatca.nav.ProductSaleViewModel.ProductSaleUiState

/**
 * index must be valid for uiState.steps, or the lookup throws before any scroll.
 */
internal suspend fun ScrollToItemEffect(viewModel: ProductSaleViewModel, uiState: ProductSaleUiState, index: Int, listState: LazyListState) {
    viewModel.actions.onStepClicked(uiState.steps[index].route)
    listState.animateScrollToItem(index, 20)
}
