package app.theme

import androidx.compose.ui.unit.dp

/** Corner radii of buttons and surfaces. */
object AppRadius {
	val ButtonRadius = 8.dp
	val SurfaceRadius = 12.dp
}
