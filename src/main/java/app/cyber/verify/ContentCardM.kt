package app.cyber.verify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * One row of the coverage card, under the argument names the card's content uses; it hands on
 * to [ContentCard] ([backgroundColor] is its colour, [alignment] its vertical alignment).
 */
@Composable
internal fun ContentCardM(
    content: @Composable RowScope.() -> Unit,
    backgroundColor: Color = MaterialTheme.colors.background,
    alignment: Alignment.Vertical = Alignment.Bottom,
) {
    ContentCard(verticalAlignment = alignment, color = backgroundColor, content = content)
}
