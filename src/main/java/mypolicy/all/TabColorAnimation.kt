package mypolicy.all

import app.adapters.Color
import z.Animatable
import z.AnimationVector4D
import z.tween
import z.y_2

// Animates a tab's color towards the active or the inactive color
internal suspend fun TabColorAnimation(
    animatable: Animatable<Color, AnimationVector4D>,
    isActive: Boolean,
    activeColor: Color,
    inactiveColor: Color,
) {
    // Only the target depends on isActive; the animation starts from the animatable's current
    // color and suspends until finished.
    val targetColor : Color = if (isActive) activeColor else inactiveColor
    val spec = tween<Color>(
        durationMillis = 200,
        easing = y_2.d,
    )
    animatable.animateTo(targetColor, spec)
}
