package app.travel.selectplan

import androidx.compose.runtime.Composable

/**
 * Stored composable lambdas of the promo code sheet, so each is one instance reused on
 * recomposition.
 */
object PromoCodeBottomSheetComposables {
    val moreIconComposable: @Composable () -> Unit = { MoreIconContent() }
}
