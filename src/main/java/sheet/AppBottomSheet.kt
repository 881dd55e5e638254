package sheet

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's plain bottom sheet: the shared [SheetContainer] frame (title row with a close button
 * that calls [onDismiss]) on the theme's surface colour, with [content] below the title.
 */
@Composable
fun AppBottomSheet(
    modifier: Modifier = Modifier,
    title: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    SheetContainer(
        modifier = modifier.background(MaterialTheme.colors.surface),
        contentColor = MaterialTheme.colors.onSurface,
        title = title,
        content = content,
        onDismiss = onDismiss,
    )
}
