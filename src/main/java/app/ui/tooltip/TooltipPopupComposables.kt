/*
 * Keeps the info icon as a stored composable lambda for TooltipPopup to pass to TooltipIcon; it
 * paints a drawable tinted with an app color, placed only by the received modifier.
 */
package app.ui.tooltip

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.theme.AppColors

object TooltipPopupComposables {

    // Info icon shown next to the label; receives the caller's modifier.
    val iconLambda: @Composable (Modifier) -> Unit = { modifier ->
        Icon(
            painter = painterResource(R.drawable.info_icon24),
            contentDescription = "TooltipPopup",
            modifier = modifier,
            tint = AppColors.Color01
        )
    }
}
