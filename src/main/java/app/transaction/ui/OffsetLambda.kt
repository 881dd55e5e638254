package app.transaction.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// Vertical offset that follows the observed scroll value.
internal class OffsetLambda(val `$scrollState`: State<Int>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val minHeight = MinHeight
        // Horizontal offset is always 0; the vertical one is the scroll value at call time.
        return IntOffset(0, `$scrollState`.value)
    }
}
