package app.cyber.verify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * The line under the coverage rows: the cover period the redemption gives, or, when the
 * redemption has expired, that it can no longer be redeemed.
 */
@Composable
internal fun InfoAndCancelAction(state: State<CyberVerifyUiState.UiState>) {
    val uiState = state.value
    Column(modifier = Modifier.fillMaxWidth()) {
        FwdText(
            text = if (uiState.isExpired) {
                "This redemption has expired."
            } else {
                "Cover from ${uiState.startDate} to ${uiState.endDate}"
            },
            type = FWDTextType.Body1,
            fontSize = 14.sp,
        )
    }
}
