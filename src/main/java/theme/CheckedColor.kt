package theme

import androidx.compose.ui.graphics.Color

/**
 * Fill of a ticked checkbox: the brand orange (colour resource "primary").
 */
val CheckedColor = Color(0xFFE87722)
