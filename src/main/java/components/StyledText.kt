/*
 * Joins the text segments into one annotated string and shows it in a single Text, so the bold and
 * plain parts wrap together as one paragraph.
 */
package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * One line made of [segments] in [style]; the highlighted ones are bold.
 */
@Composable
fun StyledText(vararg segments: TextSegment, modifier: Modifier = Modifier, style: TextStyle) {
    val text = buildAnnotatedString {
        // Segments are added in the order given, and a Highlight only adds bold weight on top of
        // the passed style.
        segments.forEach { segment ->
            when (segment) {
                is TextSegment.Plain -> append(segment.text)
                is TextSegment.Highlight -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(segment.text) }
            }
        }
    }
    Text(text = text, modifier = modifier, style = style)
}
