/*
 * Renders the leaving-date row from the current UI state, followed by a 16dp gap. The row's label
 * depends on the coverage type, and tapping the row calls the view model's leaving-date delegate.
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
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import com.belrelin.codigo.R

/** Content shown inside an AnimatedVisibility: the leaving date row. */
class CoverageTypeLabel(
  private val dateState: State<TravelProductState.UiState>,
  private val viewModel: TravelProductState,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // ANNUAL cover reads "From"; every other coverage type, including SINGLE, reads "Leaving
    // Singapore on".
    val prefix = if (dateState.value.quoteData.coverageType == TravelCoverageType.ANNUAL) "From" else "Leaving Singapore on"
    Column(modifier = Modifier) {
      // Dashes in the leaving date become slashes for display. The badge is hidden and cannot be
      // clicked, so EmptyAction never runs from here and only the main click acts.
      InfoRowWithBadge(
        modifier = Modifier,
        text = prefix,
        textSizeResId = 14.sp,
        textColorResId = R.string.arrival_date_text_color,
        badgeText = dateState.value.quoteData.leavingDate.replace("-", "/"),
        showBadge = false,
        isBadgeClickable = false,
        badgeTextColorResId = null,
        badgeTextSizeResId = null,
        startIconResId = R.drawable.ic_calendar_arrival,
        onMainClick = viewModel.delegates.onClickLeavingDate,
        onBadgeClick = EmptyAction
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}
