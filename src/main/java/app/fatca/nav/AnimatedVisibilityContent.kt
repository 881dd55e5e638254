/*
 * Content for an animated-visibility slot. It sets the system bars to Color02, then draws
 * PaymentProgress over a rectangular Color03 background, inset by the given padding.
 */
package app.fatca.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.payment.ui.PaymentProgress
import app.theme.AppColors
import ui.statusbar.SystemBarsColorController

class AnimatedVisibilityContent(
    private val ripple : SystemBarsColorController,
    private val modifier: PaddingValues
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        ripple.setBarsColor(AppColors.Color02)
        // Background comes before padding in the modifier chain, so the color fills the padded
        // area and the progress content sits inside it.
        PaymentProgress(
            androidx.compose.foundation.layout.f_2.e(Modifier)
                .background(AppColors.Color03, RectangleShape)
                .padding(modifier)
        )
    }
}
