package app.theme

import androidx.compose.ui.unit.sp

/**
 * Font sizes as Compose TextUnit (the screens read them as TextUnit); only the 16 and 22 sizes
 * have names.
 */
object FontSizes {
    val FontSizeSmall = 16.sp
    val FontSizeLarge = 22.sp
}
