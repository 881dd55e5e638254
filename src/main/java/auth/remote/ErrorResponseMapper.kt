/*
 * Turns a possibly null response into a Left holding an ApiError built from its error fields.
 */
package auth.remote

import app.errors.AppException

import com.belrelin.data.model.response.FwdResponse

import util.either.Either

internal object ErrorResponseMapper : (FwdResponse<*>?) -> Either<AppException.ApiError, Nothing> {
    override fun invoke(response: FwdResponse<*>?): Either<AppException.ApiError, Nothing> {
        // Each field falls back on its own, so a null response gives title "Error", a generic
        // message and code -1.
        val errorTitle = response?.errorTitle ?: "Error"
        val errorMsg = response?.errorMsg ?: "Something went wrong. Please try again."
        val errorCode = response?.errorCode ?: -1
        return Either.Left(AppException.ApiError(errorMsg, errorTitle, errorCode))
    }
}
