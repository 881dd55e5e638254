/*
 * Draws a full-width clickable row of semibold 16sp text that fills the row's remaining width and
 * is centered vertically.
 */
package accountselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography

@Composable
private fun ChooseAccountText(
    onClick : () -> Unit,
    text: String
) {
    // Modifier order matters here. Clickable comes before padding, so the touch area includes the
    // 6dp vertical margins. Height applies inside the padding, giving a row 64 + 2×6 = 76dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 6.dp)
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text, modifier = Modifier.weight(1f).wrapContentHeight(), style = AppTypography.typography.body.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
    }
}
