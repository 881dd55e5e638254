package app.travel.selectplan

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * Shows the apply button while a promo code has been typed and no request is running.
 */
@Composable
private fun PromoCodeErrorContent(
    promoState: PromoCodeBottomSheetState.UiState,
    onClick: () -> Unit
) {
    // Both must hold, so an empty draft or a running request hides the button.
    if (promoState.tempPromoCode.isNotEmpty() && !promoState.isLoading) {
        IconButton(
            onClick = onClick,
            content = PromoCodeBottomSheetComposables.moreIconComposable
        )
    }
}
