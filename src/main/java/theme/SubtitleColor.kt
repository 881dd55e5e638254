package theme

import androidx.compose.ui.graphics.Color

/**
 * Colour of a second, quieter line under a title: the light grey of hints.
 */
val SubtitleColor = Color(0xFF8B8E8F)
