/*
 * Draws a back-arrow icon button that runs the given callback when tapped.
 */
package app.myinfo.singpass

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackNavigationButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = backIconItem
    )
}
