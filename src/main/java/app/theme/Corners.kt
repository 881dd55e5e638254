package app.theme

import androidx.compose.ui.unit.dp

/** Corner radii of cards and surfaces. */
object Corners {
	val Default = 8.dp
	val Card = 12.dp
}
