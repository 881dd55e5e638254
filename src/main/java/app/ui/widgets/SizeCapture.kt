/*
 * Writes a layout's measured pixel size into shared mutable state each time it is positioned, so
 * any reader of that state sees the new size.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class SizeCapture constructor(
    private val sizeState: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
    }
}
