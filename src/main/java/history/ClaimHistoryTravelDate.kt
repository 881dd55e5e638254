/*
 * Shows two captioned values read from a ClaimHistory receiver: its dateOfLoss under a
 * travelling-dates caption, then its travelCountry under a country caption, in a full-width column
 * with 20dp padding.
 */
package history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obsatix.domain.models.claim.history.ClaimHistory

/**
 * The travelling dates and the country of this earlier claim, under the claim reference of the
 * claim form's follow-up step.
 */
@Composable
fun ClaimHistory.ClaimHistoryTravelDate() {
    // spacedBy puts 4dp between every pair of neighbouring texts, so each caption sits 4dp above
    // its value.
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text("Travelling dates", style = MaterialTheme.typography.caption)
        Text(dateOfLoss, style = MaterialTheme.typography.body2)
        // The extra 12dp top padding adds to the 4dp spacing, which separates the country pair
        // from the date pair.
        Text("Country", modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.caption)
        Text(travelCountry, style = MaterialTheme.typography.body2)
    }
}
