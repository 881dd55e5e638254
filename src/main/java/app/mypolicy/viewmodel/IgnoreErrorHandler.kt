package app.mypolicy.viewmodel

import app.errors.AppException

/**
 * Swallows the error silently.
 */
internal object IgnoreErrorHandler : (AppException) -> Unit {
    /**
     * Fits the (AppException) -> Unit shape that fold's ifLeft takes.
     */
    override fun invoke(error: AppException) = Unit
}
