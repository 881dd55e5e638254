/*
 * One fixed set of dp sizes.
 */
package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacings and sizes shared by the Compose screens.
 */
object Dimens {
	val ContentPadding = 16.dp
	/**
	 * ContentPadding and contentPadding would both compile to getContentPadding; the renamed
	 * getter avoids that JVM clash.
	 */
	@get:JvmName("get_contentPadding")
	val contentPadding = 16.dp
	val Height = 48.dp
	val columnSpacing = 8.dp
	val footerBottomPadding = 24.dp
	val horizontalPadding = 16.dp
	val verticalPadding = 12.dp
	val iconSpacing = 8.dp
	val itemSpacing = 8.dp
	val screenPadding = 16.dp
	val sectionSpacing = 24.dp
	val spacing = 8.dp
}
