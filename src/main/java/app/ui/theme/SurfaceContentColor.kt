package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colour of text and icons drawn on the theme's surface colour. */
val MaterialTheme.surfaceContentColor: Color
    @Composable @ReadOnlyComposable get() = colors.onSurface
