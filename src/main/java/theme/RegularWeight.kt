package theme

import androidx.compose.ui.text.font.FontWeight

/**
 * The weight of the rider screens' body text.
 */
val RegularWeight = FontWeight.Normal
