/*
 * Logs the given AppException as an error through AppLogger and does nothing else.
 */
package travel.purchase

import app.errors.AppException
import logging.AppLogger

internal object TrustPilotLogger : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        AppLogger.logError(exception = error)
    }
}
