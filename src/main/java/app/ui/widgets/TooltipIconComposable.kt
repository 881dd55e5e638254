/*
 * Draws the tooltip drawable with a fixed content description, tinted with the theme color Color01
 * rather than a color resource.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppColors

object TooltipIconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_tooltip),
            contentDescription = "ic_tool_tip",
            tint = AppColors.Color01
        )
    }
}
