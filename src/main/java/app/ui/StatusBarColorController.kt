/*
 * Watches a lifecycle to paint the activity's status bar in a chosen colour while started and to
 * put back the saved colour on stop.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.R
import androidx.core.content.ContextCompat

class StatusBarColorController(
    private val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    @ColorRes private val statusBarColor: Int = R.color.colorAccent
) : LifecycleObserver {
    private var savedStatusBarColor: Int? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun changeStatusBar() {
        activity.window.run {
            savedStatusBarColor = statusBarColor
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(activity, this@StatusBarColorController.statusBarColor)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun resetStatusBar() {
        activity.window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Falls back to white if stop arrives before any start has saved a colour.
            statusBarColor = savedStatusBarColor ?: Color.WHITE
        }
    }
}
