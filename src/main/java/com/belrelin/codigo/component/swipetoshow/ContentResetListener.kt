package com.belrelin.codigo.component.swipetoshow

import android.animation.ValueAnimator

/**
 * Moves [holder]'s main content from [startScrollX] back to 0, and narrows the shown part of the
 * hidden content from [startShowPixel] to 0, as the reset animation runs.
 */
class ContentResetListener(
    private val holder: SwipeHolder,
    private val startScrollX: Int,
    private val startShowPixel: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val remaining = 1f - animation.animatedFraction
        holder.mainContent.scrollTo((startScrollX * remaining).toInt(), 0)
        holder.hideContentHolder.setShowPixel((startShowPixel * remaining).toInt())
    }
}
