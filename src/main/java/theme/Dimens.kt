package theme

import androidx.compose.ui.unit.dp

/**
 * Spacing of the list screens.
 */
object Dimens {
    val spaceSmall = 4.dp
    val spaceMedium = 12.dp
    val itemPadding = 16.dp
    val sectionSpacing = 40.dp
}
