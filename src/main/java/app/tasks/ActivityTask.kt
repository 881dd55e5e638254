package app.tasks

import android.app.Activity
import logging.AppLogger

/**
 * Run on [activity]'s UI thread when a network becomes available; [kind] is the step that the
 * caller names. The screen needs no change then, so the event is only logged.
 */
class ActivityTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        AppLogger.tag(activity.javaClass.simpleName).info("network available ($kind)")
    }
}
