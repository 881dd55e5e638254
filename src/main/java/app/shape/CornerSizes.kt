/*
 * Builds corner sizes: a shared zero size, a percentage of the shape's shorter side, or a fixed dp
 * size converted with the current density.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object CornerSizes {

    @JvmField
    val zeroCornerSize: CornerSize = object : CornerSize {
        override fun computeRadius(density: Density, size: Size): Float {
            return 0.0f
        }

        override fun toString(): String {
            return "ZeroCornerSize"
        }
    }

    @JvmStatic
    fun percent(percent: Int): PercentCornerSize = PercentCornerSize(percent.toFloat())

    @JvmStatic
    fun dp(size: Dp): DpCornerSize = DpCornerSize(size)
}
