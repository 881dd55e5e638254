/*
 * Renders the date-range picker as one scrolling column: a header row with a close action, then
 * one clickable label per DateFilter. Clicks are not handled here. They are passed to the delegate
 * functions held in ChooseDateRangeState, so the screen keeps no state of its own.
 */
package app.daterange

import com.belrelin.codigo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.transaction.ui.DateFilter
import app.ui.widgets.DialogHeaderRes
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

@Composable
fun ChooseDateRangeScreen(state: ChooseDateRangeState) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {

        item {
            DialogHeaderRes(
                R.string.choose_month,
                dividerColor = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
                onClose = state.delegates.onClose
            )
        }

        // This fixed order sets the rows. The presets reuse shared instances, while Custom is
        // built anew on every recomposition.
        val dateRanges = listOf(
            DateFilter.CurrentMonth,
            DateFilter.Last3Months,
            DateFilter.Last6Months,
            DateFilter.Last12Months,
            DateFilter.Custom()
        )

        // Rows are keyed by position, which stays stable because the list order is fixed. Building
        // a new Custom instance on each recomposition does not change its key.
        itemsIndexed(
            dateRanges,
            key = { index, _ -> index },
        ) { index, item ->

            DateRangeLabel(
                dateRange = item,
                onClick = {
                    state.delegates.onDateRangeClicked(item)
                })
            // Draws a divider below every row except the last, so five ranges give four dividers.
            if (index < dateRanges.size - 1) {
                Divider(modifier = Modifier.padding(horizontal = Dimens.spacing))
            }
        }
    }
}


@Composable
fun DateRangeLabel(dateRange: DateFilter, onClick: () -> Unit) {
    // The clickable modifier comes before padding, so the whole padded row, not just the text,
    // reacts to taps.
    Box(
        modifier = Modifier
            .clickable(
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacing, vertical = Dimens.spacing)
    ) {
        FwdText(
            text = dateRange.label,
            type = FWDTextType.Label
        )
    }
}
