/*
 * Stores an element's measured pixel height, converted to dp and padded, into a shared height
 * state whenever it is called with new coordinates.
 */
package app.travel.repurchase

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CoordinatesWidthListener(
    private val density: Density,
    private val heightState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override operator fun invoke(coordinates: LayoutCoordinates) {
        // Size is in pixels; for example, 300px at density 2 becomes 150dp, so the state holds
        // 182dp.
        val height = coordinates.size.height
        // Measured height converted to dp, plus 32dp extra space
        heightState.value =
            with(density) { height.toDp() } + 32.dp
    }
}
