/*
 * Turns the scroll position into one fraction from 0 to 1 and uses it twice: to blend the bar's
 * colour and to decide whether the title is drawn. The bar is 56 dp tall and is given zIndex 1, so
 * it draws above sibling content such as the header it overlays.
 */
package travel.purchase

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * A top bar over a collapsing header: its background goes from [backgroundColor] to
 * [collapsedColor] as [scrollState] moves through [headerHeight] pixels; the title shows once the
 * header has scrolled away.
 */
@Composable
fun TitleBarSimple(
    title: String,
    scrollState: ScrollState,
    onBackClick: () -> Unit,
    headerHeight: Float,
    backgroundColor: Color,
    titleColor: Color,
    iconColor: Color,
    collapsedColor: Color,
    showBackButton: Boolean,
    showShadow: Boolean,
) {
    // A zero or negative header height would make the division meaningless, so it counts as fully
    // collapsed. With a header of 1000 px, a scroll of 250 px gives 0.25, and a scroll of 1500 px
    // is clamped to 1.
    val fraction = if (headerHeight <= 0f) 1f else (scrollState.value / headerHeight).coerceIn(0f, 1f)
    // The start colour is backgroundColor with alpha 0, so at fraction 0 the bar is transparent.
    // At 0.25 it is a quarter of the way to an opaque collapsedColor.
    val barColor = lerp(backgroundColor.copy(alpha = 0f), collapsedColor, fraction)
    var modifier = Modifier
        .zIndex(1f)
        .fillMaxWidth()
        .height(56.dp)
    // The shadow does not depend on the fraction, so it shows even while the bar is still
    // transparent.
    if (showShadow) modifier = modifier.shadow(4.dp)
    Row(
        modifier = modifier.background(barColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showBackButton) {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back", tint = iconColor)
            }
        }
        // There is no fade-in: the title appears only once the scroll reaches headerHeight, or at
        // once when headerHeight is zero or less.
        if (fraction >= 1f) {
            Text(text = title, color = titleColor, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
