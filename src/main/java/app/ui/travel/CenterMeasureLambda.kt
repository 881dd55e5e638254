/*
 * Measures one child with the incoming constraints and reports a square layout whose side is the
 * child's longer dimension, then delegates placement to CenteredPlacementLambda. INSTANCE exposes
 * one shared instance as a static field.
 */
package app.ui.travel

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class CenterMeasureLambda : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placable = measurable.measure(constraints)
        val width = placable.width
        val height = placable.height
        // Square layout sized by the longer side
        val size = max(height, width)

        // A 40x100 child gives a 100x100 layout, and the child's own width and height go along for
        // centring.
        return scope.layout(
            size,
            size,
            placementBlock = CenteredPlacementLambda(placable, size, width, height)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = CenterMeasureLambda()
    }
}
