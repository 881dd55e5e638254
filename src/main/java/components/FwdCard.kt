/*
 * Puts caller content on a Material Surface with 16 dp corners and 4 dp elevation in the theme's
 * surface colour. A padded Box inside the surface keeps the content inset from the edges.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A raised white card with rounded corners; its [content] sits [horizontalPadding] and
 * [verticalPadding] inside the card's edges.
 */
@Composable
fun FwdCard(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 16.dp,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colors.surface,
        elevation = 4.dp,
    ) {
        // The padding is inside the surface, so the caller's modifier sets the card's size while
        // the content keeps its inset. Both insets default to 16 dp.
        Box(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)) {
            content()
        }
    }
}
