/*
 * Renders the redemption summary as a full-width column. Two bold headings come first, then
 * section spacing, then a PolicyDetailRow fed with the start date, end date and status read from
 * the observed UI state.
 */
package app.cyber.verify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.policy.details.PolicyDetailRow
import app.ui.theme.Dimens
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

internal val RedemptionDatesContent: (State<CyberVerifyUiState.UiState>) -> @Composable () -> Unit =
    { uiState ->
        {
            Column(modifier = Modifier.fillMaxWidth()) {
                FwdText(
                    text = "Redemption for",
                    type = FWDTextType.BodyBold,
                )
                // Title spacing sits between the two headings, while section spacing separates
                // them from the dates.
                Spacer(modifier = Modifier.height(Dimens.titleSpacing))
                FwdText(
                    text = "Harbor Cyber insurance",
                    type = FWDTextType.BodyBold,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 22.sp,
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                // Each side is a label-to-value Pair. Because uiState.value is read three times
                // inside this composable, any change to the dates or the status recomposes the
                // column.
                PolicyDetailRow(
                    start = "Start date" to uiState.value.startDate,
                    end = "End date" to uiState.value.endDate,
                    status = uiState.value.status,
                )
            }
        }
    }
