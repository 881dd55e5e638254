/*
 * Chooses how a snap fling settles, based on the speed of the fling.
 */
package animation.fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import kotlin.math.abs

internal class FlingResultContinuation(
    private val initialVelocity: Float,
    private val behavior: SnapFlingBehavior,
    private val scope: ScrollScope,
    private val onScroll: Function1<Float, Unit>,
) {

    suspend fun run(): AnimationStateHolder<Float, AnimationVector1D> {
        // When |initialVelocity| is at most |behavior.g|, a short snap runs from the offset that
        // behavior.a.a returns for 0f and behavior.e; faster flings go to longSnap.
        if (abs(initialVelocity) <= abs(behavior.g)) {
            val density = behavior.e
            var offset = behavior.a.a(0f, density)
            val animationSpec = behavior.d
            // Keeps a running offset, and onScroll receives that offset rather than the delta; for
            // example, an offset of 40 followed by a step of 15 reports 25.
            val callback = { follow: Float ->
                offset -= follow
                onScroll(offset)
            }

            return scope.runSnap(
                offset,
                offset,
                AnimationState(0f, initialVelocity),
                animationSpec,
                callback
            )
        } else {
            return behavior.longSnap(initialVelocity, scope, onScroll)
        }
    }
}
