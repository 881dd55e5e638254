package app.fatca.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ui.statusbar.SystemBarsColorController

/**
 * ProductSaleEffect - Side effect composable.
 *
 * Runs once when state changes.
 */
@Composable
internal fun ProductSaleEffect(alpha: Float, scrollState: ScrollState, systemBars: SystemBarsColorController, duration: Long) {
    // Keyed on alpha only. Each new alpha cancels the previous run and calls setVariantColor
    // again.
    LaunchedEffect(alpha) {
        // Reads the current scroll position
        scrollState.value
        systemBars.setVariantColor(duration)
    }
}
