package theme

import androidx.compose.ui.unit.dp

/**
 * Corner radii of the Compose screens: the policy tabs' rounded background.
 */
object Radius {
    val tab = 8.dp
    val medium = 12.dp
}
