package app.theme

import androidx.compose.ui.text.font.FontWeight

/** The weight of the app's body text. */
val AppFontWeight: FontWeight = FontWeight.Normal
