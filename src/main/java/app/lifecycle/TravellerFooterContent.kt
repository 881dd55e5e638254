/*
 * Draws the short traveller footer text as bold body2 with 16dp horizontal and 12dp vertical
 * padding, graying it out when there are no travellers and otherwise using the app's Color13.
 */
package app.lifecycle

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun TravellerFooterContent(noTravellers: Boolean) {
    Text(
        text = stringResource(R.string.travel_guide_traveller_footer_short),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = when {
            // Gray whenever noTravellers is true, whatever the theme.
            noTravellers -> Color.Gray
            else -> AppColors.Color13
        },
        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
    )
}
