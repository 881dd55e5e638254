package app.ui

import android.app.Activity
import logging.AppLogger

/**
 * Run on [activity]'s UI thread when the latest network is lost; [kind] is the step that the
 * caller names. The screen shows no change for it, so the event is only logged (as
 * app.tasks.ActivityTask does when a network becomes available).
 */
class UiTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        AppLogger.tag(activity.javaClass.simpleName).info("network lost ($kind)")
    }
}
