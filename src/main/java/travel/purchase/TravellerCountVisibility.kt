/*
 * Renders a full-width row holding the traveller-count stepper, then a 16dp gap. The stepper is
 * bound to the group count in the quote data. Minus and plus taps go to the view model's group
 * delegates, and the shown count is read again from the state on each recomposition.
 */
package travel.purchase

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content shown inside an AnimatedVisibility: the traveller count stepper. */
class TravellerCountVisibility(
  private val viewModel: TravelProductState,
  private val dateState: State<TravelProductState.UiState>,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    Column(modifier = Modifier) {
      Row(modifier = Modifier.fillMaxWidth(1f)) {
        // Plus is enabled below 7 travellers, minus above 3
        DialogComponents.plusMinusCounter(
          Modifier.weight(1.2f),
          "Number of travellers",
          dateState.value.quoteData.group,
          viewModel.delegates.onClickGroupMinus,
          viewModel.delegates.onClickGroupPlus,
          dateState.value.quoteData.group < 7,
          dateState.value.quoteData.group > 3
        )
        // The stepper has weight 1.2 against this spacer's weight of 1, so it takes about 55% of
        // the row width (1.2 / 2.2).
        Spacer(modifier = Modifier.weight(1f))
      }
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}
