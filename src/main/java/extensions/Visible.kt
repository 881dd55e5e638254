package extensions

import android.view.View

/**
 * Shows the view; with a duration (ms) it fades in over that time.
 */
fun View.visible(duration: Int = 0) {
    visibility = View.VISIBLE
    if (duration > 0) {
        alpha = 0f
        animate().alpha(1f).setDuration(duration.toLong()).start()
    }
}
