/*
 * Wraps AnimatedVisibility so that a column grows and fades in when visible turns true, and
 * shrinks and fades out when it turns false.
 */
package app.ui.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows its [content] as a column while [visible], sliding it open and closed as that changes.
 */
@Composable
fun ExpandableView(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        // The modifier goes on the inner column, not on AnimatedVisibility, so it applies only
        // while the content is shown or animating.
        Column(modifier = modifier, content = content)
    }
}
