/*
 * Draws a circular progress spinner with a stroke width the caller chooses, or draws nothing.
 */
package progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A spinner shown only while [isLoading] is true.
 */
@Composable
fun LoadingIndicator(isLoading: Boolean, modifier: Modifier = Modifier, strokeWidth: Dp) {
    // When false, nothing is emitted, so the spinner takes no space.
    if (isLoading) {
        CircularProgressIndicator(modifier = modifier, strokeWidth = strokeWidth)
    }
}
