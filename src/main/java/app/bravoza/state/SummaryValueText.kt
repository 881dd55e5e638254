/*
 * Draws the card status as a small badge. The text is the status value. The first color of the
 * pair tints the text, and the second fills a background with the theme's small shape.
 */
package app.bravoza.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography

class SummaryValueText(
    private val state: CardDetailScreen.CardUiState,
    private val colors: Pair<Color, Color>
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips redrawing under the same masked-flag test as the other composable bodies.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Text(
                text = state.cardStatus.value,
                color = colors.first,
                modifier = Modifier.background(colors.second,
                    MaterialTheme.shapes.small).padding(4.dp),
                style = AppTypography.typography.regular.copy(fontSize = 12.sp)
            )
        }

    }
}
