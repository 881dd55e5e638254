package shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

/**
 * [base] with all four corners rounded by [radius].
 */
fun cornerShape(radius: Dp, base: CornerBasedShape): CornerBasedShape = base.copy(all = CornerSize(radius))
