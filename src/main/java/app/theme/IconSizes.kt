/*
 * A single fixed dp size, set once when the object loads.
 */
package app.theme

import androidx.compose.ui.unit.dp

/** Icon sizes. */
object IconSizes {
	val IconSizeSmall = 16.dp
}
