/*
 * Lays out the frame that AppBottomSheet wraps in the surface colours: one column with a padded
 * title row first and the caller's content after it, and the content colour set once for
 * everything inside.
 */
package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet's frame: a title row (the title takes the free width, a close button ends it and
 * calls [onDismiss]) above the sheet's [content], all drawn in [contentColor].
 */
@Composable
fun SheetContainer(
    modifier: Modifier = Modifier,
    contentColor: Color,
    title: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    // Providing LocalContentColor here lets the title, the close icon and the content take
    // contentColor without each being passed it.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Column(modifier = modifier.fillMaxWidth()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 8.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title fill the width the close button leaves, which pushes
                // the button to the row's end.
                title(Modifier.weight(1f))
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = "close")
                }
            }
            content()
        }
    }
}
