package app.ui.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

/**
 * An info icon drawn by [icon]; a tap on it shows [content] in a popup beside it, and a tap outside closes it.
 */
@Composable
fun TooltipIcon(
    modifier: Modifier = Modifier,
    icon: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit
) {
    var showTooltip by remember { mutableStateOf(false) }
    Box {
        icon(modifier.clickable { showTooltip = !showTooltip })
        if (showTooltip) {
            Popup(onDismissRequest = { showTooltip = false }) {
                Surface(elevation = 4.dp) {
                    Box(modifier = Modifier.padding(8.dp)) {
                        content()
                    }
                }
            }
        }
    }
}
