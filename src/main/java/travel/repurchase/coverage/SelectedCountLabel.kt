/*
 * Composable label that shows the maximum number of pre-existing coverage travellers from the
 * shared rider UI state, in bold 14 sp Color01 text.
 */
package travel.repurchase.coverage

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.travel.rider.RiderScreenState.RiderUiState
import app.theme.Color01
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SelectedCountLabel(private val counts: State<RiderUiState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // counts.value is read during composition, so a new maxNoOfPrexTraveller recomposes the
        // label; 3 shows "YOU MAY SELECT UP TO" over "3 TRAVELLER(S)".
        Text(
            text = "YOU MAY SELECT UP TO\n" +
                "${counts.value.maxNoOfPrexTraveller} TRAVELLER(S)",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = MaterialTheme.typography.subtitle1.copy(
                color = Color01, fontSize = 14.sp, fontWeight = FontWeight.Bold
            )
        )
    }
}
