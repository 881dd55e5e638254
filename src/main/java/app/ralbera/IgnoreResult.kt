/*
 * Error callback that takes the exception and does nothing else.
 */
package app.ralbera

import app.errors.AppException

object IgnoreResult: (AppException) -> Unit {
    override fun invoke(p1: AppException) {    }
}
