/*
 * Feeds every touch on a view to a GestureDetector and calls onSwipeUp for a fast, long, mostly
 * vertical upward fling. onDown returns true so the detector keeps the gesture and can report the
 * fling.
 */
package swipe

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class SwipeTouchListener(context: Context) : View.OnTouchListener {
    val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        val SWIPE_MIN_DISTANCE = 100
        val SWIPE_THRESHOLD_VELOCITY = 100

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            try {
                // If the start event is null, its coordinate counts as 0, so the difference equals
                // e2's coordinate.
                val diffY = e2.y - (e1?.y ?: 0.0f)
                val diffX = e2.x - (e1?.x ?: 0.0f)
                if (abs(diffX) > abs(diffY)) {
                    // Only the dominant axis is tested: its travel must exceed 100 px and its
                    // speed 100 px per second, so 150 px at 80 px/s is rejected.
                    if (abs(diffX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        // Horizontal swipes are consumed without a callback
                        return true
                    }
                } else if (abs(diffY) > SWIPE_MIN_DISTANCE && abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    // Only upward swipes are reported
                    if (diffY <= 0) {
                        onSwipeUp()
                    }
                    return true
                }
            } catch (exception: Exception) {
                // Any exception is logged and the fling is reported as not handled.
                exception.printStackTrace()
            }
            return false
        }
    }

    abstract fun onSwipeUp()
}
