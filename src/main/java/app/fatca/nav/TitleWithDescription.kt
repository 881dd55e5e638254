/*
 * Renders one declaration section as a column with an optional bold subtitle over the description,
 * which is parsed from HTML and shown as plain body text.
 */
package app.fatca.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

/**
 * A declaration section: a bold title (left out when empty) over its wording, which may be HTML.
 */
@Composable
fun TitleWithDescription(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    // The 4.dp gap only appears when the title is present, because an empty title adds no child.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (title.isNotEmpty()) {
            Text(text = title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
        }
        // toString keeps only the parsed text and drops its styling spans; trim removes the
        // leading and trailing whitespace that block tags leave.
        Text(
            text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
            style = MaterialTheme.typography.body2,
        )
    }
}
