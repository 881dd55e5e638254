package app.fatca.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.policy.details.TitledActionButton

/**
 * ProductSaleScaffoldContent - UI content composable.
 *
 * Bottom bar holding the buy button.
 */
@Composable
internal fun ProductSaleScaffoldContent(scrollState: ScrollState, buyEnabled: Boolean, buyButtonText: String, onBuyClick: () -> Unit) {
    // Reading scrollState.value during composition makes this recompose as the content scrolls,
    // re-evaluating the button.
    Box(Modifier
        .fillMaxSize()
        .wrapContentHeight()
        .background(MaterialTheme.colors.background)
    ) {
        // Enabled once scrolled to within 20px of the end, or when buying is already allowed
        val keepButtonVisible = scrollState.value >= scrollState.maxValue - 20 || buyEnabled
        // When the content fits the screen, maxValue is 0 and value 0 >= -20, so the button starts
        // enabled. Example: maxValue 1000 enables it from value 980.
        TitledActionButton(
            finalTitle = buyButtonText,
            modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
            isEnabled = keepButtonVisible,
            fontSize = 16.dp,
            callback = onBuyClick
        )
    }
}
