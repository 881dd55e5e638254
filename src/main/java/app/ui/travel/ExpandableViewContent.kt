package app.ui.travel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Returns a Composable function for the expandable view content.
 *
 * Renders a 1.dp divider followed by the provided content.
 *
 * @param content The Composable content to be displayed within the expandable view.
 */
@Composable
private fun BoxScope.ExpandableViewContent(
    content: @Composable () -> Unit, // The Composable content to be displayed.
) {
    // The divider is emitted first; the caller's layout decides where it sits relative to the
    // content.
    Divider(thickness = 1.dp)
    content() // Render the provided content.
}
