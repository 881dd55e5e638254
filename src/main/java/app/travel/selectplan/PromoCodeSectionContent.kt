/*
 * Fills the screen with the plan selection content and layers a centered promo code info message
 * over it.
 */
package app.travel.selectplan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.infoMessage

@Composable
private fun PromoCodeSectionContent(
    paddingValues: PaddingValues,
    viewModel: ProductSelectPlanState,
    promoState: State<PromoCodeBottomSheetState.UiState>
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The bottom inset from paddingValues is applied here, so the content stays clear of the
        // bottom area.
        SelectPlanContent(
            Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
            viewModel,
            promoState.value
        )
        // It is declared after SelectPlanContent, so it is drawn on top of it; the flag is true
        // only for a non-null, non-empty code, and a null code becomes an empty string.
        infoMessage(
            Modifier.align(Alignment.Center).padding(top = 40.dp),
            !promoState.value.promoCode.code.isNullOrEmpty(),
            promoState.value.promoCode.code ?: ""
        )
    }
}
