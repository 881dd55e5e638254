/*
 * Draws the follow-up claim picker from state.data.uiState. showClaimHistory collects that flow
 * and rebuilds the lazy list from each snapshot, showing skeleton rows or the real content
 * depending on isLoading. Selection lives only in uiState: each card compares its claimNo with
 * selectClaimNo to decide its outline, and a tap only reports the claim to the delegate, so the
 * outline moves only if uiState changes afterwards. HistoryCard adds TravelDates for claims that
 * have a country, and SubmissionDetails heads the list for the selected claim.
 */
package app.claims.history

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import co.obsatix.domain.models.claim.history.ClaimHistory

/**
 * The follow-up claim sheet: the title, then (while loading) ten placeholder rows, else the
 * submission details of the selected claim and one card per earlier claim. A tap on a card hands
 * its claim to [FollowUpClaimState.Delegate.onClickedHistory]; the selected claim number is
 * outlined. (The compiled form of this screen is ClaimHistoryKt.kt.)
 */
@Composable
fun showClaimHistory(state: FollowUpClaimState) {
    // Each emission of the flow triggers recomposition, so the loading flag, the list and the
    // selection shown here come from one snapshot.
    val uiState by state.data.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Select the claim reference number",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
        )
        // The list takes at most 70% of the height offered to the column, and it scrolls inside
        // that space when the cards need more.
        LazyColumn(
            modifier = Modifier.fillMaxHeight(0.7f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (uiState.isLoading) {
                // There are always ten rows here, however long the real list turns out to be; each
                // Card has empty content and an outline-coloured fill.
                items(10) {
                    Card(modifier = Modifier.fillMaxWidth().height(48.dp), backgroundColor = AppColors.outline) {}
                }
            } else {
                // With no selected claim nothing is added here, and the first history card becomes
                // the list's first item.
                uiState.selectedClaimHistory?.let { selected ->
                    item { SubmissionDetails(selected) }
                }
                // Matching is by claim number text, so two entries with the same claimNo would
                // both be outlined, and a selectClaimNo found in no entry outlines none. Items
                // have no key, so rows are tracked by position.
                items(uiState.claimHistory) { history ->
                    HistoryCard(
                        history = history,
                        selected = history.claimNo == uiState.selectClaimNo,
                        onClick = { state.delegates.onClickedHistory(history) }
                    )
                }
            }
        }
    }
}

/** A card with the claim number, outlined in the primary colour when selected. */
@Composable
private fun HistoryCard(history: ClaimHistory, selected: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        border = BorderStroke(1.dp, if (selected) AppColors.primary else AppColors.outline)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                text = history.claimNo,
                color = if (selected) AppColors.primary else MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Medium
            )
            // An empty travelCountry also hides the dates, even when dateOfLoss has text, which
            // leaves a card showing only the number.
            if (history.travelCountry.isNotEmpty()) {
                TravelDates(history)
            }
        }
    }
}

/** The travelling dates and the country of a travel claim. */
@Composable
private fun TravelDates(history: ClaimHistory) {
    Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Travelling dates", style = MaterialTheme.typography.caption)
        Text(history.dateOfLoss, style = MaterialTheme.typography.body2)
        Text("Country", modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.caption)
        Text(history.travelCountry, style = MaterialTheme.typography.body2)
    }
}

/** The selected claim: its number and its submission date. */
@Composable
private fun SubmissionDetails(history: ClaimHistory) {
    // Its border stays the outline colour, so selection is not shown on this card.
    Card(modifier = Modifier.fillMaxWidth(), border = BorderStroke(1.dp, AppColors.outline)) {
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column {
                Text(history.claimNo, fontWeight = FontWeight.Medium)
                Text("Submission date:", style = MaterialTheme.typography.caption)
                Text(history.dateOfLoss, style = MaterialTheme.typography.body2)
            }
        }
    }
}
