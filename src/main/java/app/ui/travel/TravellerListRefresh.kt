package app.ui.travel

import androidx.compose.runtime.Composable
import app.fatca.nav.ProductSaleState

// Re-invokes InsuredDetailsSection with the captured state and view model.
@Composable
private fun TravellerListRefresh(
    quoteStaged: ProductSaleState.UiState,
    viewModel: ProductSaleState,
) {
    // Passes both arguments through unchanged; it adds no state of its own.
    InsuredDetailsSection(
        quoteStaged,
        viewModel,
    )
}
