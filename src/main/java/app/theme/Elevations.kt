package app.theme

import androidx.compose.ui.unit.dp

/** Elevations of cards and surfaces. */
object Elevations {
	val Default = 2.dp
	val Card = 4.dp
}
