/*
 * Acts as a layout-coordinates callback: each call passes the measured pixel height to density's r
 * and writes the result into sizeState, replacing the earlier value.
 */
package app.travel.savedtravellers

import M0.c_2
import M0.e_2
import R.v0_2
import androidx.compose.ui.layout.LayoutCoordinates
import com.belrelin.codigo.R

internal class SizeChangeHandler(
    private val density: c_2,
    private val sizeState: v0_2<e_2>
): (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Stores the measured height converted by the density.
        sizeState.value = density.r(coordinates.size.height)
    }
}
