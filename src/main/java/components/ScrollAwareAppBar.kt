package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An app bar over a scrolling screen: [backgroundColor] while the content is at its top, then
 * [scrolledColor] with [elevation] once [scrollState] has moved.
 */
@Composable
fun ScrollAwareAppBar(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    scrolledColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    val scrolled = scrollState.value > 0
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = if (scrolled) scrolledColor else backgroundColor,
        elevation = if (scrolled) elevation else 0.dp,
    ) {
        content()
    }
}
