package app.ui.theme

import androidx.compose.ui.unit.dp

/** Spacings of the shared UI. */
object Spacing {
	val loaderPadding = 16.dp
}
