/*
 * Offers two composable lambdas, one for each tooltip icon object, for use as slot parameters.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable

object TooltipIconHolder {
    val tooltipIconComposable: @Composable () -> Unit = { TooltipIconComposable() }

    val tooltipIconComposableAlt: @Composable () -> Unit = { TooltipIconAltComposable() }

}
