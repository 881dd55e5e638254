/*
 * Runs a snap fling through ScrollScope.runSnap with lowVelocityAnimationSpec, toward a target
 * built from the layout info provider and the starting offset.
 */
package animation.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.sign

internal class SnapFlingStrategy(
    private val lowVelocityAnimationSpec: AnimationSpec<Float>,
    private val layoutInfoProvider: SnapLayoutInfoProvider,
    private val density: Density,
) : FlingBehavior<Float, AnimationVector1D> {

    override suspend fun fling(
        scope: ScrollScope,
        initialValue: Float,
        initialVelocity: Float,
        onScroll: FlingPositionUpdate
    ): AnimationStateHolder<Float, AnimationVector1D> {
        val animationState = AnimationState(0f, initialVelocity)
        // Adds the magnitude of initialValue to the provider's result, so a start offset of either
        // sign lengthens the distance.
        val remainingDistance = layoutInfoProvider.c(density).let {
            it + abs(initialValue)
        }
        // Only the velocity sets the direction: if c returns 100, initialValue is -20 and the
        // velocity is -500, the target is -(100+20) = -120; zero velocity gives a target of 0.
        val targetOffset = sign(initialVelocity) * remainingDistance

        return scope.runSnap(
            targetOffset,
            initialValue,
            animationState,
            lowVelocityAnimationSpec,
            onScroll
        )
    }
}
