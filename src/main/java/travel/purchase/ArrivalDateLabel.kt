/*
 * Renders the arriving-date row from the current UI state inside a column, followed by a 16dp gap.
 * The date text comes from the quote data, and tapping the row calls the view model's
 * arriving-date delegate.
 */
package travel.purchase

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.InfoRowWithBadge
import com.belrelin.codigo.R

/** Content shown inside an AnimatedVisibility: the arriving date row. */
class ArrivalDateLabel(
  private val viewModel: TravelProductState,
  private val dateState: State<TravelProductState.UiState>,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    Column(modifier = Modifier) {
      // Dashes in the stored date become slashes, so a value like dd-mm-yyyy shows as dd/mm/yyyy.
      // The badge is hidden and cannot be clicked, so only the main row click does anything.
      InfoRowWithBadge(
        modifier = Modifier,
        text = "Arriving in Singapore on",
        textSizeResId = 14.sp,
        textColorResId = R.string.arrival_date_text_color,
        badgeText = dateState.value.quoteData.arrivingDate.replace("-", "/"),
        showBadge = false,
        isBadgeClickable = false,
        badgeTextColorResId = null,
        badgeTextSizeResId = null,
        startIconResId = R.drawable.ic_calendar_arrival,
        onMainClick = viewModel.delegates.onClickArrivingDate,
        onBadgeClick = NoOpAction
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}
