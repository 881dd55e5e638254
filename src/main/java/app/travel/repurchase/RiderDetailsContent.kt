/*
 * Renders RiderDetailsPanel with the rider screen state and the current rider UI state. It reads
 * the UI state from the State holder, so the panel recomposes when that state changes.
 */
package app.travel.repurchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.travel.rider.RiderDetailsPanel
import app.travel.rider.RiderScreenState

internal class RiderDetailsContent(
    private val covidForm: RiderScreenState,
    private val stateHolder: State<RiderScreenState.RiderUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RiderDetailsPanel(uiState = stateHolder.value, state = covidForm)
    }
}
