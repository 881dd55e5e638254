/*
 * Builds the flat top app bar for the repurchase screen. The title slot holds
 * TravellerFormContent's header row. The navigation slot holds AddTravellerButtonContent, whose
 * tap runs the confirm delegate.
 */
package app.travel.repurchase

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.theme.AppColors

internal class TravellerScaffoldContent(
    private val stateHolder: State<TravelRepurchaseState.UiState>,
    private val viewModel: TravelRepurchaseState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBar(
            title = { TravellerFormContent(stateHolder = stateHolder).invoke() },
            navigationIcon = { AddTravellerButtonContent(viewModel = viewModel).invoke() },
            backgroundColor = AppColors.Color02,
            contentColor = AppColors.Color01,
            elevation = 0.dp
        )
    }
}
