/*
 * Passes the current plan UI state and the view model's next-step callback to ContinueButton, and
 * recomposes whenever planState changes.
 */
package app.travel.selectplan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
private fun PlanStateContent(
    viewModel: ProductSelectPlanState,
    planState: State<ProductSelectPlanState.UiState>
) {
    ContinueButton(
        uiState = planState.value,
        onClickNext = viewModel.delegates.onClickNext
    )
}
