package app.mypolicy.viewmodel

import app.errors.AppException
import logging.AppLogger

/**
 * Logs the error via [AppLogger.logError].
 */
internal object LogErrorHandler : (AppException) -> Unit {
    /**
     * Passes the whole exception, unlike LogErrorMessageHandler, which logs only its message.
     */
    override fun invoke(error: AppException) = AppLogger.logError(error)
}
