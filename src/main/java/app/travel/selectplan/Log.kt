package app.travel.selectplan

import com.microsoft.clarity.Clarity
import logging.AppLogger

/**
 * Writes the value to the debug log, under [tag] when one is given.
 */
internal fun Any?.log(tag: String? = null) {
    if (tag != null) AppLogger.tag(tag)
    AppLogger.log(this)
}

/**
 * Sends the text as a custom event to the session-analytics dashboard.
 */
internal fun String.pushClarityToDashboard() {
    Clarity.sendCustomEvent(this)
}
