/*
 * A composable lambda that renders PersonalDetailsSection with the UI state and callbacks given to
 * its constructor.
 */
package app.ui.travel

import androidx.compose.runtime.Composable
import app.fatca.nav.ProductSaleState
import app.fatca.nav.ProductSaleState.UiState

class SectionContentLambda(private val state: UiState, val callbacks: ProductSaleState) : @Composable
        () -> Unit {
    
    @Composable
    override fun invoke() {
        PersonalDetailsSection(state, callbacks)
    }
}
