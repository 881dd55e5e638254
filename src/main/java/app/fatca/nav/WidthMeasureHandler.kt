package app.fatca.nav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthMeasureHandler(
    private val owner       : Density,
    private val widthState  : MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Converts the measured width from pixels to Dp with the owner's density. For example,
        // 300 px at density 2.0 stores 150 dp.
        widthState.value = with(owner) { coordinates.size.width.toDp() }
    }
}
