/*
 * Runs a decay fling by handing a fresh AnimationState and decayAnimationSpec to
 * ScrollScope.runDecay, with onScroll receiving each position update.
 */
package animation.fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

internal class DecayFlingStrategy(
        private val decayAnimationSpec: DecayAnimationSpec<Float>,
    ) : FlingBehavior<Float, AnimationVector1D> {

        override suspend fun fling(
            scope: ScrollScope,
            initialValue: Float,
            initialVelocity: Float,
            onScroll: FlingPositionUpdate
        ): AnimationStateHolder<Float, AnimationVector1D> {
            // The state's own value starts at 0, while initialValue goes to runDecay as a separate
            // argument.
            val animationState = AnimationState(0f, initialVelocity)
            return scope.runDecay(
                initialValue,
                animationState,
                decayAnimationSpec,
                onScroll
            )
        }
    }
