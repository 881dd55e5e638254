package data

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The theme's surface colour, the background a Surface takes when none is given.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getMaterialColor(): Color = colors.surface
