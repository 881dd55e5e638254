package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

/**
 * An app bar over a scrolling screen: [backgroundColor] while the content is at its top, then
 * [scrolledColor] with [elevation] once [scrollState] has moved. Drawn and touched above the content
 * it sits over (GreetingHeaderBox places it first in its Box, under the scrolling header, whose
 * background would otherwise hide and take the touches of the bar's avatar and bell).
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
        modifier = modifier.zIndex(1f).fillMaxWidth(),
        color = if (scrolled) scrolledColor else backgroundColor,
        elevation = if (scrolled) elevation else 0.dp,
    ) {
        content()
    }
}
