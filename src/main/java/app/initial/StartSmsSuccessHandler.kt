/*
 * Callback for a nullable Void that only logs a fixed message.
 */
package app.initial

import app.logging.AppLogger

object StartSmsSuccessHandler : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        AppLogger.e("StartSmsRetriever success")
    }
}
