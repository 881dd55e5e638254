package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * The radius of one corner of a shape, worked out for the shape's [Size] at a [Density].
 */
interface CornerSize {
    fun computeRadius(density: Density, size: Size): Float
}
