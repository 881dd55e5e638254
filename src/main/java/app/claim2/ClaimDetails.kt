package app.claim2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One filled form section of the claim, as a numbered summary row: its date above its place.
 * A tap on the row runs [onAction] (the section opens again).
 */
@Composable
fun ClaimDetails(
    consultationAtDate: String,
    consultationAtPlace: String,
    index: Int,
    onAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onAction)
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = "$index.",
            modifier = Modifier.padding(end = 8.dp),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = consultationAtDate, style = MaterialTheme.typography.body1)
            Text(text = consultationAtPlace, style = MaterialTheme.typography.body2)
        }
    }
}
