package app.fatca.nav

import androidx.compose.foundation.lazy.LazyListState
import app.fatca.nav.ProductSaleViewModel.ProductSaleUiState

/**
 * ScrollToTopEffect - Scrolls the step list to the current step.
 */
internal suspend fun ScrollToTopEffect(listState: LazyListState, uiState: ProductSaleUiState) {
    // Scrolls to currentStepIndex, not item 0, with a 20px scroll offset.
    listState.animateScrollToItem(uiState.currentStepIndex, 20)
}
