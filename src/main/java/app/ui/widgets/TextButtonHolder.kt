/*
 * Holds one composable lambda that renders the refresh image, for passing as a slot.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable

object TextButtonHolder {
    val textButtonComposable: @Composable () -> Unit = { TextButtonComposable() }
}
