/*
 * Shows product sale HTML copy as 12sp body text in a full-size scrolling area. The caller
 * supplies the scroll state, so it can also read the scroll position.
 */
package app.fatca.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.ui.widgets.HtmlText

/**
 * ProductSaleContent - UI content composable.
 *
 * Shows the HTML text in a vertically scrolling container
 * kept clear of the bottom bar.
 */
@Composable
internal fun ProductSaleContent(paddingValues: PaddingValues, scrollState: ScrollState, title: String) {
    // verticalScroll comes before the paddings, so the bottom inset and 16dp margins pad the
    // scrolled content instead of shrinking the viewport.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .wrapContentHeight()
        .padding(bottom = paddingValues.calculateBottomPadding())
        .padding(horizontal = 16.dp)

    val textStyle = MaterialTheme.typography.button.copy(
        color = MaterialTheme.colors.onSecondary,
        fontSize = 12.sp,
        fontWeight = AppTypography.normalWeight
    )

    // The finished modifier goes to HtmlText, so scrolling and padding wrap the rendered HTML.
    HtmlText(
        modifier = modifier,
        text = title,
        lineHeight = 1.4f,
        style = textStyle
    )
}
