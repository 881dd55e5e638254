/*
 * Lays out the swipe row's centred label and its draggable icon inside a constrained box. The
 * icon's measured width, captured by SizeCapture, sets how far it may travel; that distance
 * becomes the state-1 anchor, the 90% threshold decides which anchor a drag settles at, and
 * AnchorOffset moves the icon by the live swipe offset.
 */
package app.ui.widgets

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxWithConstraintsScope.SwipeContent(
    textStyle: TextStyle,
    color: Color,
    text: String,
    swipeState: SwipeableState<Int>,
    alpha: State<Float>
) {
    // Zero until the icon is first measured, so on that first pass maxOffset equals the full box
    // width.
    val size = remember { mutableStateOf(IntSize.Zero) }
    // The handle can travel the full width minus its own width
    val maxOffset = with(LocalDensity.current) { maxWidth.toPx() } - size.value.width

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
        textAlign = TextAlign.Center,
        style = textStyle.copy(color = color.copy(alpha = alpha.value))
    )

    // Maps pixel positions to states, e.g. 600 px width minus an 80 px icon puts state 1 at 520
    // px; if the icon is as wide as the box, both keys are 0f and only the state-1 entry is kept.
    val anchors = mapOf(0f to 0, maxOffset to 1)

    // Declared after the label, the icon draws on top of the text as it slides across.
    pulsingIcon(
        Modifier
            .onGloballyPositioned(SizeCapture(size))
            .swipeable(
                state = swipeState,
                anchors = anchors,
                thresholds = ThresholdProvider,
                orientation = Orientation.Horizontal
            )
            .offset(AnchorOffset(swipeState))
    )
}
