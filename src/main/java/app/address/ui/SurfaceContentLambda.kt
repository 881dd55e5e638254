/*
 * Composable lambda that reads the loading flag from the UI state it was given at construction and
 * shows a small spinner while postal code data loads.
 */
package app.address.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fatca.nav.ProductSaleState

/**
 * Draws only while state.isPostalCodeLoading is true, so nothing is emitted otherwise.
 */
private class SurfaceContentLambda(
    private val state: ProductSaleState.UiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.isPostalCodeLoading) {
            // No progress value is passed, so the indicator spins indefinitely; it is 24dp across
            // with a 3dp stroke.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 3.dp,
            )
        }
    }
}
