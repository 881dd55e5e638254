/*
 * Fixed dp values; names that share a number, such as Medium, spaceMedium and padding, are
 * separate vals, so changing one leaves the others.
 */
package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacings shared by the Compose screens.
 */
object AppDimens {
	val Medium = 16.dp
	val Large = 24.dp
	val spaceSmall = 8.dp
	val spaceMedium = 16.dp
	val spacing = 8.dp
	val padding = 16.dp
	val contentPadding = 16.dp
	val titleSpacing = 8.dp
	val sectionSpacing = 24.dp
	val rowPadding = 12.dp
	val headerTopPadding = 24.dp
	val bottomBarPadding = 16.dp
	val reservedHeight = 80.dp
}
