/*
 * Error handler that discards the failure and changes no state.
 */
package app.editprofile

import app.errors.AppException

internal object IgnoreErrorCallback : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        /* ignore error */
    }
}
