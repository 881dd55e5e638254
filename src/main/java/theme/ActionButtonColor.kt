package theme

import androidx.compose.ui.graphics.Color

/**
 * Fill of the primary action buttons: the brand orange (colour resource "primary").
 */
val ActionButtonColor = Color(0xFFE87722)
