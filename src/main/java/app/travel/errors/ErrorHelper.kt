package app.travel.errors

import com.belrelin.codigo.models.FwdError

interface ErrorHelper {
    fun getErrorMessage(error: Throwable): String
    fun toFwdError(error: Throwable): FwdError

    /** The message alone, as [getErrorMessage] gives it. */
    fun toMessage(error: Throwable): String = getErrorMessage(error)
}
