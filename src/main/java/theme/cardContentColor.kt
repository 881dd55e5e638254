package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colour of text and icons on a card: the theme's colour for content on a surface.
 */
@Composable
fun MaterialTheme.cardContentColor(): Color = colors.onSurface
