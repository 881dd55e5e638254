/*
 * Logs the string form of an FwdError at error level after setting the notification tag.
 */
package app.mypolicy.viewmodel

import app.logging.AppLogger
import com.belrelin.codigo.models.FwdError

internal object FwdErrorLogger : (FwdError) -> Unit {
    override fun invoke(fwdError: FwdError) {
        AppLogger.Tag("NotificationTag")
        AppLogger.e(fwdError.toString())
    }
}
