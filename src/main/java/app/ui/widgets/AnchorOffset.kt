/*
 * Turns the swipe state's current horizontal pixel offset into a layout offset, rounded to the
 * nearest whole pixel, with y always 0.
 */
package app.ui.widgets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class AnchorOffset constructor(
    private val swipeState: SwipeableState<Int>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            swipeState.offset.value.roundToInt(),
            0
        )
    }
}
