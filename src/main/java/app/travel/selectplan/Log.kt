package app.travel.selectplan

import logging.AppLogger

/**
 * Writes the value to the debug log, under [tag] when one is given.
 */
internal fun Any?.log(tag: String? = null) {
    if (tag != null) AppLogger.tag(tag)
    AppLogger.log(this)
}
