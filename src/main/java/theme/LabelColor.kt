package theme

import androidx.compose.ui.graphics.Color

/**
 * Colour of the small labels above a value: the dark grey of secondary text.
 */
val LabelColor = Color(0xFF636566)
