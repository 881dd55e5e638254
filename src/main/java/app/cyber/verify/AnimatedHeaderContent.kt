/*
 * Builds the loading overlay used by ReviewScreenContent's AnimatedVisibility. Given the
 * status-bar controller and the scaffold padding, it returns animated content that recolours the
 * status bar. It also fills the available space with PaymentProgress on ProgressBackgroundColor,
 * keeping the bottom padding clear.
 */
package app.cyber.verify

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.payment.ui.PaymentProgress
import app.ui.theme.ProgressBackgroundColor
import app.ui.theme.StatusBarColor
import ui.statusbar.SystemBarsColorController

internal val AnimatedHeaderContent: (SystemBarsColorController, PaddingValues) -> @Composable AnimatedVisibilityScope.() -> Unit =
    { systemBars, paddingValues ->
        {
            // This runs during composition rather than in an effect, so it repeats on every
            // recomposition of this content.
            systemBars.setStatusBarColor(StatusBarColor)
            PaymentProgress(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ProgressBackgroundColor, shape = RectangleShape)
                    .padding(bottom = paddingValues.calculateBottomPadding()),
            )
        }
    }
