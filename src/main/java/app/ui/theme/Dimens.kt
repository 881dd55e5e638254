/*
 * Fixed dp spacings and sizes shared across Compose screens.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacings and sizes of the shared UI.
 */
object Dimens {
	val SpacingExtraSmall = 4.dp
	val SpacingSmall = 8.dp
	val SpacingMedium = 16.dp
	val spacingTiny = 4.dp
	/**
	 * Both SpacingSmall and spacingSmall would compile to getSpacingSmall; this name keeps the two
	 * JVM getters apart.
	 */
	@get:JvmName("get_spacingSmall")
	val spacingSmall = 8.dp
	val spacingLarge = 24.dp
	val contentPadding = 16.dp
	val sectionSpacing = 24.dp
	val titleSpacing = 8.dp
	val loaderSize = 48.dp
}
