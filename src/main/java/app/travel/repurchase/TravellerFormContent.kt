/*
 * Lays out the app bar's title row, which holds the card header built by CardHeaderBinding. The
 * row is spaced 8dp and centred vertically.
 */
package app.travel.repurchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class TravellerFormContent(
    private val stateHolder: State<TravelRepurchaseState.UiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The negative x offset shifts where the row is drawn by 20dp to the left without changing
        // its measured size.
        Row(
            modifier = Modifier.offset(x = (-20).dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header text ignores the system font scale
            CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
                // Only fontScale is overridden and the device's pixel density is kept. As a
                // result, the 18sp title and 10sp badge inside render at exactly 18dp and 10dp.
                CardHeaderBinding(stateHolder).invoke()
            }
        }
    }
}
