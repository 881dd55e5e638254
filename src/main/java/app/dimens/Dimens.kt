package app.dimens

import androidx.compose.ui.unit.dp

/**
 * Spacings of the password screens: above the screen's content and between a field's heading and
 * its input.
 */
object Dimens {
    val screenSpacing = 16.dp
    val fieldSpacing = 8.dp
}
