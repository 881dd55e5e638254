/*
 * Renders the custom date range screen from a CustomDateRangeState. It collects the state's
 * uiState flow, shows the from and to dates in two LabelButtons over a tinted header, and places
 * Cancel and Confirm buttons at the bottom. Every click goes to a lambda in state.delegates, so
 * the composable keeps no state of its own. Whoever builds the state decides what choosing a date,
 * cancelling or confirming does, and sends new dates back through the flow.
 */
package app.customdaterange

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.widgets.LabelButton
import app.ui.widgets.OutlinedIconButton
import app.ui.widgets.TextOnlyButton
import app.ui.widgets.showTopAppBar
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType

@Composable
fun CustomDateRangeScreen(state: CustomDateRangeState) {
    val delegates = state.delegates
    Box(modifier = Modifier.fillMaxSize()) {
        // The initial UiState() is shown until the flow emits, so both date fields start as empty
        // text and Confirm starts disabled; each later emission recomposes the content below.
        val uiState by state.data.uiState.collectAsState(CustomDateRangeState.UiState())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            content = {
                // Tinted header behind the title and the date fields
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(170.dp)
                        .background(MaterialTheme.colors.primary.copy(alpha = 0.1f))
                        .align(Alignment.TopCenter)
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The top bar's click is wired to onCancel, the same lambda as the Cancel
                    // button, so both trigger one handler.
                    showTopAppBar(
                        title = stringResource(R.string.custom_date_range),
                        contentColor = Color.White,
                        onClick = delegates.onCancel
                    )
                    Spacer(modifier = Modifier.height(AppTheme.spacingMedium))
                    // A null date reaches the button as an empty string through orEmpty, so it
                    // always receives a value, even before any date is chosen.
                    LabelButton(
                        value = uiState.dateFrom.orEmpty(),
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .height(64.dp),
                        resId = R.string.from,
                        type = FWDTextType.Label,
                        iconRes = R.drawable.ic_calendar_today,
                        onClick = delegates.onChooseFromDate
                    )
                    Spacer(modifier = Modifier.height(AppTheme.spacingSmall))
                    LabelButton(
                        value = uiState.dateTo.orEmpty(),
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .height(64.dp),
                        resId = R.string.to,
                        type = FWDTextType.Label,
                        iconRes = R.drawable.ic_calendar_today,
                        onClick = delegates.onChooseToDate
                    )
                }
            }
        )
        // Aligned to the bottom of the full-size outer box, separately from the header column
        // above; with weight 1f on each button, the two split the row width equally after the
        // small spacer.
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.paddingHorizontal, vertical = AppTheme.paddingVertical)
                .align(Alignment.BottomCenter)
        ) {
            OutlinedIconButton(
                resId = R.string.cancel,
                modifier = Modifier.weight(1f),
                onClickBtn = delegates.onCancel
            )
            Spacer(modifier = Modifier.width(AppTheme.spacingSmall))
            // enabled mirrors the enableConfirm flag of the collected state, so the button is
            // disabled while that flag is false.
            TextOnlyButton(
                resId = R.string.confirm,
                onClick = delegates.onConfirm,
                modifier = Modifier.weight(1f),
                enabled = uiState.enableConfirm
            )
        }
    }
}
