/*
 * Draws a drawable resource as an icon with the fixed AppColors.Color01 tint and a constant
 * content description.
 */
package app.ui.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppColors

@Composable
public fun TooltipIcon(
  iconRes: Int,
): Unit {
  Icon(
    painter = painterResource(iconRes),
    contentDescription = "ic_tool_tip",
    tint = AppColors.Color01,
  )
}
