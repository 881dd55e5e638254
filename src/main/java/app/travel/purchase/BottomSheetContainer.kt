package app.travel.purchase

import androidx.compose.foundation.background
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sheet.SheetContainer

/**
 * A travel purchase bottom sheet: the shared [SheetContainer] frame (title row with a close button
 * that calls [onClickDismiss]) drawn on [backgroundColor], with [content] below the title.
 */
@Composable
fun BottomSheetContainer(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    title: @Composable (Modifier) -> Unit,
    onClickDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    SheetContainer(
        modifier = modifier.background(backgroundColor),
        contentColor = contentColorFor(backgroundColor),
        title = title,
        content = content,
        onDismiss = onClickDismiss,
    )
}
