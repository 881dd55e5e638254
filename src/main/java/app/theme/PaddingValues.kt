package app.theme

import androidx.compose.ui.unit.dp

/**
 * Paddings of 8 and 16 as Compose Dp (the screens read them as Dp); PaddingTiny and PaddingMdp
 * are the names the help screen gives the two.
 */
object PaddingValues {
    val SmallPadding = 8.dp
    val LargePadding = 16.dp
    val PaddingTiny = SmallPadding
    val PaddingMdp = LargePadding
}
