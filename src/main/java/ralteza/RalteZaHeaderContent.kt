/*
 * Lays out the add-on page as one column padded 16dp, reading every text from RalteZaUiState. The
 * AnimatedHeader and CtaButtons also receive the wider CyberRedeemUiState. Spacers of 16, 8, 8 and
 * 24dp separate the parts.
 */
package ralteza

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyber.redeem.CyberRedeemUiState
import app.cyber.redeem.CyberRedeemUiState.RalteZaUiState
import formatting.formatAmount

/**
 * The family add-on page: the animation, the add-on's title and description, its price (with the
 * "Added" label once applied) and the call-to-action buttons.
 */
@Composable
internal fun RalteZaHeaderContent(state: CyberRedeemUiState, uiState: RalteZaUiState) {
    // The padding applies on all four sides, inside the full width.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Gets both states, unlike the texts below, which read only uiState.
        AnimatedHeader(uiState = uiState, state = state)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = uiState.ralteZa.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = uiState.ralteZa.description,
            fontSize = 16.sp,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The prefix text and the formatted price are joined by a single space into one bold line.
        Text(
            text = uiState.ralteZa.beforePremiumText + " " + uiState.ralteZa.price.formatAmount(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )
        // The label shows only once the add-on is applied, so before that the buttons sit higher.
        if (uiState.ralteZa.isApplied) {
            AddedLabelContent()
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Gets both states and sits after the 24dp gap.
        CtaButtons(state = state, uiState = uiState)
    }
}
