/*
 * Renders a drawable resource as an icon in the given tint, with a fixed content description
 * string.
 */
package app.ui.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
public fun IconButtonContent(
  iconRes: Int,
  tint: Color,
): Unit {
  Icon(
    painter = painterResource(iconRes),
    contentDescription = "icon_btn",
    tint = tint,
  )
}
