package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** This many sp that do not grow with the system font scale: 16.nsp stays as tall as 16sp at font scale 1. */
val Int.nsp: TextUnit
    @Composable get() = (this / LocalDensity.current.fontScale).sp
