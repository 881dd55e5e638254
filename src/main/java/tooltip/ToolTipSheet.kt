package tooltip

import androidx.compose.runtime.Composable
import ralteza.ToolTipContent

/**
 * The family add-on's tooltip as a bottom sheet: [title] over [body], with a close that calls
 * [onDismiss]; it hands on to the add-on screen's own tooltip content.
 */
@Composable
fun ToolTipSheet(title: String, body: String, onDismiss: () -> Unit) {
    ToolTipContent(title = title, description = body, onClickDismiss = onDismiss)
}
