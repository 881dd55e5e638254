/*
 * Suspends the caller for the whole 200 ms tween, easing the animatable's color toward the chosen
 * target.
 */
package mypolicy.all

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

// Animates a tab's color towards the active or the inactive color
internal suspend fun TabColorAnimation(
    animatable: Animatable<Color, AnimationVector4D>,
    isActive: Boolean,
    activeColor: Color,
    inactiveColor: Color,
) {
    val targetColor : Color = if (isActive) activeColor else inactiveColor
    val spec = tween<Color>(
        durationMillis = 200,
        easing = FastOutSlowInEasing,
    )
    // animateTo returns only when the animation finishes; a new animation on the same animatable
    // cancels this call.
    animatable.animateTo(targetColor, spec)
}
