/*
 * Supplies the faint placeholder block that the account selection screen fades in while its list
 * has no items. It also holds a composable that draws the whole screen with callbacks that do
 * nothing.
 */
package accountselection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object AccountSelectionPreviews {

    /**
     * Typed as an AnimatedVisibilityScope extension so the screen can pass it straight in as
     * AnimatedVisibility content.
     */
    val previewContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Placeholder()
    }

    @Composable
    private fun PreviewContent(){
        // Both callbacks are no-op objects, so taps in this rendering have no effect.
        accountSelectionScreen(EmptyCallback, EmptyClickCallback)
    }

    @Composable
    private fun AnimatedVisibilityScope.Placeholder(){
        // Full-width strip 100dp tall, filled with onSurface at 10% alpha, so it shows as a light
        // tint of the text colour.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(100.dp)
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f), RectangleShape),
        )
    }
}
