/*
 * Builds the same scrolling layout as ProductSaleContent, which leaves room for the bottom inset,
 * but with 20dp side margins. It hands the resulting modifier to caller-supplied content instead
 * of rendering text itself.
 */
package app.fatca.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ProductSaleContentPadded - UI content composable.
 *
 * Passes a scrolling, padded modifier to the given content.
 */
@Composable
internal fun ProductSaleContentPadded(paddingValues: PaddingValues, content: @Composable (Modifier) -> Unit, scrollState: ScrollState) {
    // Paddings follow verticalScroll, so the bottom inset pads the scrolled content. The 20dp
    // sides are wider than the 16dp used for the HTML variant.
    val paddedModifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .wrapContentHeight()
        .padding(bottom = paddingValues.calculateBottomPadding())
        .padding(horizontal = (20f).dp)
    content(paddedModifier)
}
