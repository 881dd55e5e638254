package theme

import androidx.compose.ui.unit.dp

/**
 * The insets of the card screens.
 */
object ScreenPaddings {
    val PaddingTiny = 8.dp
    val SmallPadding = 16.dp
    val EndPadding = 8.dp
}
