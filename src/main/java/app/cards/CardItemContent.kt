/*
 * Shows the checked label while enabled is true, sliding it vertically when it appears and
 * disappears.
 */
package app.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each offset lambda negates the height it is given. For a 120px label that gives -120, so it
 * slides down from above on enter and back up on exit.
 */
@Composable
fun CardItemContent(
    modifier: Modifier,
    enabled: Boolean,
    text: String,
) = AnimatedVisibility(
    visible = enabled,
    modifier = modifier,
    enter = slideInVertically(initialOffsetY = NegateIntSortKey),
    exit = slideOutVertically(targetOffsetY = NegateIntComparator),
) {
    AnimatedCheckedLabel(text)
}
