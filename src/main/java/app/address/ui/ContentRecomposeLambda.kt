/*
 * Composable lambda that renders ContactFields with the view model and UI state captured when it
 * was constructed, passing the same two values on each recomposition.
 */
package app.address.ui

import androidx.compose.runtime.Composable
import app.fatca.nav.ProductSaleState

private class ContentRecomposeLambda(
    private val viewModel: ProductSaleState,
    private val state: ProductSaleState.UiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactFields(
          viewModel = viewModel,
          state = state,
        )
    }
}
