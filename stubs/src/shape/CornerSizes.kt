// Stand-in for Compose's RoundedCornerShape(Dp) (androidx.compose.foundation.shape) under a renamed
// package.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerSizes {
    @JvmStatic
    fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun of(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
