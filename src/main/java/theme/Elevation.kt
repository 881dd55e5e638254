package theme

import androidx.compose.ui.unit.dp

/**
 * Elevations of the Compose cards: the card-account screens' small raised cards.
 */
object Elevation {
    val small = 2.dp
}
