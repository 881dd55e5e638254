/*
 * Turns horizontal drags on RecyclerView rows that are SwipeHolder views into a swipe that scrolls
 * the row's main content and reveals its hidden area, while vertical scrolls and plain taps pass
 * through. onInterceptTouchEvent sorts each gesture: down records the start and closes an open row
 * touched elsewhere, move picks swipe or scroll once the slop is passed, and up reports taps.
 * After it returns true, onTouchEvent drives the drag and, on release, resets the row or animates
 * it open. While a closing row animates, touches are dropped.
 */
package swipe

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.belrelin.codigo.component.swipetoshow.SwipeHolder
import kotlin.math.abs

abstract class SwipeItemTouchListener(
    context: Context,
    val recyclerView: RecyclerView,
    val layoutManager: RecyclerView.LayoutManager,
) : RecyclerView.OnItemTouchListener {
    /**
     * Down coordinates in pixels; downX is moved to the point where a swipe starts, so drag
     * offsets count from there.
     */
    var downX = 0
    var downY = 0
    /**
     * These say how the current gesture was sorted; at most one becomes true per gesture, and both
     * reset on down and cancel.
     */
    var swipeStarted = false
    var verticalScroll = false
    /**
     * Set while a closing row still animates so the rest of that gesture is dropped; cleared on
     * the next up, down or cancel.
     */
    var ignoreTouch = false
    /**
     * Platform minimum drag distance, set in init, before a move counts as a swipe or a vertical
     * scroll.
     */
    val touchSlop: Int
    /**
     * Row being swiped or held open, or null when none is; move and up in onTouchEvent need it
     * set.
     */
    var activeHolder: SwipeHolder? = null

    /**
     * Holder that is being closed; touches are ignored while it animates.
     */
    var closingHolder: SwipeHolder? = null

    /**
     * Adapter position of the active holder.
     */
    var activePosition = 0
    override fun onTouchEvent(
        recyclerView: RecyclerView,
        motionEvent: MotionEvent,
    ) {
        if (closingHolder != null) {
            if (closingHolder!!.isAnimating) {
                ignoreTouch = true
                return
            }
            closingHolder = null
        }
        when (motionEvent.action) {
            MotionEvent.ACTION_MOVE -> if (!ignoreTouch) {
                val holder = activeHolder!!
                // Positive when the finger moved left of downX; for example downX 500 and x 420
                // give 80.
                val scrollX = (downX - motionEvent.x).toInt()
                // A rightward drag keeps the row shut instead of scrolling it the other way.
                if (scrollX < 0) {
                    holder.mainContent.scrollTo(0, 0)
                    holder.hideContentHolder.setShowPixel(0)
                } else if (scrollX > holder.hideContentHolder.width) {
                    // Elastic effect, makes it harder to swipe the holder out of view
                    val maxScrollX: Int = holder.hideContentHolder.width
                    // Past the full width, only part of the excess is applied: width 200 and
                    // scrollX 300 give 200 + 100 × (1 − 100/300) ≈ 266, while the hidden area
                    // still gets the raw 300.
                    val clampedScrollX =
                        maxScrollX + (scrollX - maxScrollX) * (1 - (scrollX - maxScrollX).toFloat() / scrollX)
                    holder.mainContent.scrollTo(clampedScrollX.toInt(), 0)
                    holder.hideContentHolder.setShowPixel(scrollX)
                } else {
                    holder.mainContent.scrollTo(scrollX, 0)
                    holder.hideContentHolder.setShowPixel(scrollX)
                }
            }

            MotionEvent.ACTION_UP -> if (ignoreTouch) {
                ignoreTouch = false
            } else {
                val holder = activeHolder!!
                // Less than a third revealed snaps back: width 240 gives threshold 80, so
                // showPixel 70 resets and 90 opens.
                if (holder.hideContentHolder.showPixel <
                    holder.hideContentHolder.width / 3
                ) {
                    holder.animateContentReset()
                    activeHolder = null
                    activePosition = RecyclerView.NO_POSITION
                } else {
                    val visibleBackWidth: Int = holder.hideContentHolder.width
                    // Offsets measured from the fully open width; scrollX 150 with width 240 gives
                    // −90, and an elastic overshoot gives a positive value.
                    val scrollToX = holder.mainContent.scrollX - visibleBackWidth
                    val shoulderToX = holder.hideContentHolder.showPixel - visibleBackWidth
                    // Settles the row open over the holder's duration; the end listener pins the
                    // scroll at the full hidden width.
                    val animator = ValueAnimator.ofFloat(0.0f).apply {
                        duration = holder.animationDuration.toLong()
                        interpolator = DecelerateInterpolator()
                        addUpdateListener(
                            SwipeAnimatorUpdateListener(
                                holder = holder,
                                visibleBackWidth = visibleBackWidth,
                                scrollToX = scrollToX,
                                shoulderToX = shoulderToX
                            )
                        )
                        addListener(
                            SwipeAnimationListener(
                                holder = holder,
                                targetScrollPos = visibleBackWidth
                            )
                        )
                        start()
                    }
                    // Stays true until SwipeAnimationListener clears it when the animation ends.
                    holder.isAnimating = true
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onInterceptTouchEvent(
        recyclerView: RecyclerView,
        motionEvent: MotionEvent,
    ): Boolean {
        // Returning true while the closing row animates sends the gesture to onTouchEvent, which
        // drops it through ignoreTouch.
        if (closingHolder != null) {
            if (closingHolder!!.isAnimating) {
                ignoreTouch = true
                return true
            }
            closingHolder = null
        }
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x.toInt()
                downY = motionEvent.y.toInt()
                swipeStarted = false
                verticalScroll = false
                ignoreTouch = false
                // A down outside the open row's hidden area starts closing it; it becomes
                // closingHolder so touches wait for its isAnimating flag to clear.
                if (activeHolder != null) {
                    if (!isTouchOnHideArea(downX.toFloat(), downY.toFloat())) {
                        activeHolder!!.animateContentReset()
                        closingHolder = activeHolder
                        activeHolder = null
                        activePosition = RecyclerView.NO_POSITION
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                swipeStarted = false
                verticalScroll = false
                ignoreTouch = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (ignoreTouch) {
                    return false
                }
                if (verticalScroll) {
                    return false
                }
                if (swipeStarted) {
                    return true
                }
                // The first axis to pass touchSlop decides; horizontal is checked first, so a
                // diagonal past the slop on both axes becomes a swipe.
                val x = (motionEvent.x - downX).toInt()
                val y = (motionEvent.y - downY).toInt()
                if (Math.abs(x) > touchSlop) {
                    // Horizontal drags over other row types or empty space are left to the
                    // RecyclerView.
                    if (recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
                        !is SwipeHolder
                    ) {
                        return false
                    }
                    swipeStarted = true
                    activeHolder =
                        recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y) as SwipeHolder
                    if (activeHolder == null) {
                        swipeStarted = false
                        return false
                    } else {
                        activePosition = layoutManager.getPosition(activeHolder!!)
                        // Restarting from here keeps the row from jumping by the slop distance
                        // when the drag begins.
                        downX = motionEvent.x.toInt()
                        return true
                    }
                } else if (abs(y) > touchSlop) {
                    verticalScroll = true
                    return false
                }
            }

            MotionEvent.ACTION_UP -> {
                if (ignoreTouch) {
                    ignoreTouch = false
                    return false
                }
                // With a row open, a tap on its hidden area reports onHolderClosed for its
                // position; any other up is not treated as a click.
                if (activeHolder != null) {
                    if (isTouchOnHideArea(motionEvent.x.toInt().toFloat(), motionEvent.y.toInt().toFloat())) {
                        onHolderClosed(activePosition)
                        activeHolder = null
                    }
                    return false
                }
                // A plain tap reports the adapter position of the row under the finger; a tap on
                // empty space reports nothing.
                if (!swipeStarted && !verticalScroll && activeHolder == null) {
                    val view =
                        recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
                    if (view != null) {
                        val position = layoutManager.getPosition(view)
                        onItemClick(position)
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns whether the selected coordinates are within the hide area of the active holder.
     */
    fun isTouchOnHideArea(
        x: Float,
        y: Float,
    ): Boolean {
        // True only when the point hits the active row and its x is greater than the hidden area's
        // left position.
        return recyclerView.findChildViewUnder(x, y) == activeHolder && x.toInt() > activeHolder!!.hideContentHolder.left
    }

    /**
     * Called when the user made a normal click and the holder is not swiped out
     * and another one is not scrolling.
     */
    abstract fun onItemClick(position: Int)

    /**
     * Called when the user taps the revealed area of the opened holder.
     */
    abstract fun onHolderClosed(position: Int)

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
