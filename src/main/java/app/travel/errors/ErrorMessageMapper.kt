/*
 * Turns any Throwable into user-facing text, or into an FwdError holding a title and a message.
 * toFwdError keeps an API error's own message. Every other error gets its message from
 * getErrorMessage.
 */
package app.travel.errors

import android.content.Context
import app.errors.AppException
import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.R

class ErrorMessageMapper(
    private val context: Context
): ErrorHelper {
    override fun getErrorMessage(error: Throwable): String {
        return if (error is AppException){
            // UnknownError and GenericError are matched by equality and map to fixed resource
            // strings. Other AppException types use their message, or empty text when it is null.
            when (error) {
                AppException.UnknownError -> context.resources.getString(R.string.error_unknown_desc)
                AppException.GenericError -> context.resources.getString(R.string.error_network_desc)
                is AppException.ApiError -> {
                    error.message
                }
                else -> error.message ?: ""
            }
        } else {
            // Errors that are not AppException use their localized message, and fall back to the
            // user error string only when it is null.
            error.localizedMessage ?: context.resources.getString(R.string.error_user_desc)
        }
    }
    override fun toFwdError(error: Throwable): FwdError {
        return when (error) {
            is AppException.ApiError -> {
                val title = error.title
                // A null, empty or blank title becomes "Error", so "  " gives "Error".
                val resolvedTitle = if (title.isNullOrBlank()) "Error" else title
                FwdError(
                    title = resolvedTitle,
                    message = error.message
                )
            }
            else ->  FwdError(
                title = "Error",
                message = getErrorMessage(error)
            )
        }
    }
}
