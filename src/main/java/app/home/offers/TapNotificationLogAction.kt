/*
 * A () -> Unit that only writes a debug log, used as the initial notification-tap delegate.
 */
package app.home.offers

import logging.AppLogger

object TapNotificationLogAction : () -> Unit {

    override fun invoke() {
        AppLogger.debug("tap noti")
    }

}
