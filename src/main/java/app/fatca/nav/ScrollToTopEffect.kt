package app.fatca.nav

import androidx.compose.foundation.lazy.LazyListState
import app.fatca.nav.ProductSaleState.UiState as ProductSaleUiState
import app.travel.sale.ProductSaleViewModel

/**
 * ScrollToTopEffect - Scrolls the step list to the current step.
 */
internal suspend fun ScrollToTopEffect(listState: LazyListState, uiState: ProductSaleUiState) {
    // Scrolls to currentStepIndex, not item 0, with a 20px scroll offset.
    listState.animateScrollToItem(uiState.currentStepIndex, 20)
}
