package app.mypolicy.viewmodel

import app.errors.AppException
import logging.AppLogger

/**
 * Logs the error message via [AppLogger.logMessage].
 */
internal object LogErrorMessageHandler : (AppException) -> Unit {
    /**
     * Only the message text is logged; the exception itself is not passed on.
     */
    override fun invoke(error: AppException) = AppLogger.logMessage(error.message)
}
