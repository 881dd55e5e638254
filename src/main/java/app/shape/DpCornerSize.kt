/*
 * A corner size fixed in dp, whose radius is the dp value in pixels at the given density whatever
 * the shape's size, so 4.dp at density 2 gives 8.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DpCornerSize(val size: Dp) : CornerSize {
    override fun computeRadius(density: Density, size: Size): Float {
        // this@DpCornerSize picks the property, because the parameter named size shadows it.
        return with(density) { this@DpCornerSize.size.toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.value.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = ${size.value}.dp)"
    }
}
