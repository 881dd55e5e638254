package app.theme

import androidx.compose.ui.unit.dp

/** Elevation of raised surfaces. */
object AppElevation {
	val SurfaceElevation = 2.dp
}
