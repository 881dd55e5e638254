package com.belrelin.codigo.component.swipetoshow

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/**
 * Lays out a hidden content holder behind the main content, which can be scrolled aside to reveal it.
 */
class SwipeHolder : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var hideContentHolder: HideContentHolder
    lateinit var mainContent: View
    val animationDuration = 200
    var isAnimating = false

    companion object {
        const val INITIAL_OFFSET = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child order is fixed: index 0 must be a HideContentHolder (the cast throws otherwise)
        // and index 1 is the main content, drawn on top of it.
        hideContentHolder = getChildAt(0) as HideContentHolder
        mainContent = getChildAt(1)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // We align the hide view to the right edge instead of always using the max left, since if the hide view
        // is smaller then we would have to animate that space
        hideContentHolder.layout(right - left - hideContentHolder.measuredWidth, 0, right - left, hideContentHolder.measuredHeight)
        // Main content spans the full width, so it covers the hidden holder until scrolled aside.
        mainContent.layout(0, 0, right - left, mainContent.measuredHeight)
    }

    /**
     * Animates the main content back to its initial position, then resets the offset and shows the content again.
     */
    fun animateContentReset() {
        // Both values are captured once, before the animation starts.
        val startOffset = hideContentHolder.showPixel
        val endOffset = mainContent.scrollX
        val offsetAnimator = ValueAnimator.ofFloat(0f).apply {
            duration = animationDuration.toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener(ContentResetListener(this@SwipeHolder, endOffset, startOffset))

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Snaps to the rest position and clears the shown width, so the next swipe
                    // starts from zero. This also runs after a cancel.
                    mainContent.scrollTo(0,  0)
                    hideContentHolder.setShowPixel(0)
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

            })
        }
        offsetAnimator.start()
        // Cleared only in onAnimationEnd, so callers can check it while a reset is running.
        isAnimating = true
    }
}
