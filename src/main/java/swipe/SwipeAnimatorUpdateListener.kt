package swipe

import android.animation.ValueAnimator
import com.belrelin.codigo.component.swipetoshow.SwipeHolder

/**
 * Settles [holder]'s row at the fully open position ([visibleBackWidth]) as the animation runs: the main content's
 * scroll and the shown width of the hidden content start [scrollToX] and [shoulderToX] away from it and close that
 * gap.
 */
class SwipeAnimatorUpdateListener(
    private val holder: SwipeHolder,
    private val visibleBackWidth: Int,
    private val scrollToX: Int,
    private val shoulderToX: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val remaining = 1f - animation.animatedFraction
        holder.mainContent.scrollTo(visibleBackWidth + (scrollToX * remaining).toInt(), 0)
        holder.hideContentHolder.setShowPixel(visibleBackWidth + (shoulderToX * remaining).toInt())
    }
}
