/*
 * Fixed dp steps from 4 to 48, plus role names that repeat the 16 and 24 steps as separate values.
 */
package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacings shared by the Compose screens.
 */
object Spacing {
	val extraSmall = 4.dp
	val small = 8.dp
	val medium = 16.dp
	val large = 24.dp
	val extraLarge = 32.dp
	val huge = 48.dp
	val horizontal = 16.dp
	val contentPadding = 16.dp
	val edgePadding = 16.dp
	val sectionGap = 24.dp
	val loaderPadding = 16.dp
}
