package travel.purchase

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The dialogs and counters shared by the travel purchase screens and the forms that borrow them.
 */
object DialogComponents {

    /**
     * A dialog with a title row (the title and a close button) above its content. The close
     * button and a tap outside both dismiss; [onAction] defaults to [onDismiss]. A full-screen
     * dialog fills the window, otherwise [modifier] sizes it.
     */
    @Composable
    fun titledDialog(
        onDismiss: () -> Unit = {},
        modifier: Modifier = Modifier,
        backgroundColor: Color = MaterialTheme.colors.surface,
        shape: Shape = RoundedCornerShape(16.dp),
        isFullScreen: Boolean = true,
        titleComposable: (@Composable (Modifier) -> Unit)? = null,
        onAction: () -> Unit = onDismiss,
        content: @Composable () -> Unit,
    ) {
        Dialog(
            onDismissRequest = onAction,
            properties = DialogProperties(usePlatformDefaultWidth = !isFullScreen),
        ) {
            Surface(
                modifier = if (isFullScreen) modifier.fillMaxSize() else modifier.fillMaxWidth(),
                shape = shape,
                color = backgroundColor,
            ) {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (titleComposable != null) titleComposable(Modifier.weight(1f))
                        else Spacer(Modifier.weight(1f))
                        IconButton(onClick = onAction) {
                            Icon(Icons.Filled.Close, contentDescription = "close")
                        }
                    }
                    content()
                }
            }
        }
    }

    /** The same counter as [showTravellerCounter]. */
    @Composable
    fun plusMinusCounter(
        modifier: Modifier,
        label: String,
        count: Int,
        onMinus: () -> Unit,
        onPlus: () -> Unit,
        canIncrease: Boolean,
        canDecrease: Boolean,
    ) = showTravellerCounter(modifier, label, count, onMinus, onPlus, canIncrease, canDecrease)
}
