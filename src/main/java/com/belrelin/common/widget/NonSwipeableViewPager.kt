/*
 * A ViewPager that ignores touch input, so pages change only through code such as setCurrentItem.
 * Both constructors install a scroller that forces every scroll animation to the same duration.
 */
package com.belrelin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    /**
     * A null context throws NullPointerException here, before ViewPager is constructed.
     */
    constructor(context: Context?) : super(context!!) {
        initScroller()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initScroller()
    }

    // Replaces ViewPager's internal scroller via reflection to get a fixed scroll duration
    fun initScroller() {
        try {
            // The field is looked up by the literal name "j". If no such field exists, the
            // exception is caught and ViewPager keeps its own scroller.
            val mScroller = ViewPager::class.java.getDeclaredField("j")
            mScroller.isAccessible = true
            val scroller = FixedSpeedScroller(context)
            mScroller[this] = scroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The pager never intercepts, so child views still receive their touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    inner class FixedSpeedScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(
            startX: Int,
            startY: Int,
            dx: Int,
            dy: Int,
            duration: Int,
        ) {
            // The duration ViewPager requests is discarded, so a scroll across one page and a
            // scroll across five both take 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
