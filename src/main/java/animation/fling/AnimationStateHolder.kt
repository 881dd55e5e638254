/*
 * Pairs a value with the AnimationState that produced it, returned as a fling result.
 */
package animation.fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

class AnimationStateHolder<T, V : AnimationVector>(
    val value: T,
    val currentAnimationState: AnimationState<T, V>,
)
