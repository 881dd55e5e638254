/*
 * Draws the tooltip drawable tinted with the theme's Color01 at Icon's default size, and its body
 * matches the non-alt tooltip composable.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppColors

object TooltipIconAltComposable {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_tooltip),
            contentDescription = "ic_tool_tip",
            tint = AppColors.Color01
        )
    }
}
