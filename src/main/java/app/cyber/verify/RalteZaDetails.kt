package app.cyber.verify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The family add-on part of the coverage card: the "My family" row with the add-on price, then
 * the total to pay, both read from [uiState] as it changes.
 */
@Composable
internal fun RalteZaDetails(state: CyberVerifyUiState, uiState: State<CyberVerifyUiState.UiState>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            content = FamilyCoverageRow(state, uiState),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            content = TotalPremiumRow(uiState),
        )
    }
}
