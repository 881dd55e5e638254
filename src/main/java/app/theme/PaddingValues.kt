package app.theme

import androidx.compose.ui.unit.dp

/**
 * Paddings of 12 and 24 as Compose Dp (the screens read them as Dp); PaddingTiny and PaddingMdp
 * are the names the help screen gives the two.
 */
object PaddingValues {
    val SmallPadding = 12.dp
    val LargePadding = 24.dp
    val PaddingTiny = SmallPadding
    val PaddingMdp = LargePadding
}
