/*
 * Places the measured child centred in the square. Integer division drops odd remainders, so a
 * 40-wide child in a 100 square sits at x=30, and a 41-wide one at x=29.
 */
package app.ui.travel

import androidx.compose.ui.layout.Placeable

class CenteredPlacementLambda(
    private val placeable: Placeable,
    private val size: Int,
    private val width: Int,
    private val height: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(receiver: Placeable.PlacementScope) {
        // Centres the placeable inside the square layout
        val x = (size - width) / 2
        val y = (size - height) / 2
        with(receiver) {
            placeable.placeRelative(x = x, y = y)
        }
    }
}
