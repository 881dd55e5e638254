/*
 * A corner size given as a percentage of the shape's shorter side, with the percentage checked to
 * lie within 0 to 100 when it is built.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

class PercentCornerSize(val percent: Float) : CornerSize {
    init {
        if (percent < 0.0f || percent > 100.0f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun computeRadius(density: Density, size: Size): Float {
        val relativeToShorterSide = size.minDimension
        // For a 200 by 80 size at 25 percent, the radius is 0.25 * 80 = 20.
        return percent / 100.0f * relativeToShorterSide
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
