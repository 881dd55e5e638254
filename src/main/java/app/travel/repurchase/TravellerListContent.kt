/*
 * Renders PremiumSummary from the repurchase UI state, converted through
 * TravelRepurchaseViewModel.UiState.from, with the state's onSummaryAction delegate as its action
 * handler.
 */
package app.travel.repurchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class TravellerListContent(
    private val viewModel: TravelRepurchaseState,
    private val stateHolder: State<TravelRepurchaseState.UiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PremiumSummary(TravelRepurchaseViewModel.UiState.from(stateHolder.value), viewModel.delegates.onSummaryAction)
    }
}
