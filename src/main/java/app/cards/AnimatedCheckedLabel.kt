/*
 * Wraps the checked-card label in a translucent surface with rounded corners.
 */
package app.cards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.Color10

/**
 * Needs an AnimatedVisibilityScope receiver, so it can only be called from AnimatedVisibility
 * content, as CardItemContent does. The medium shape keeps its type but gets 8dp corners, and
 * Color10 is drawn at 80% opacity.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedCheckedLabel(
    text: String,
) = Surface(
    shape = MaterialTheme.shapes.medium.copy(all = CornerSize(8.dp)),
    color = Color10.copy(
        alpha = 0.8f
    ),
    content = {
        CheckedCardLabel(
            text = text
        )
    }
)
