/*
 * Gives the same Left ApiError as ErrorResultMapper for any envelope response or null, replacing
 * each missing field with the default message, the title Error or the code -1.
 */
package app.network2

import com.belrelin.data.model.response.FwdResponse
import util.either.Either
import app.errors.AppException
import app.errors.AppException.ApiError

object FallbackErrorResultMapper : (FwdResponse<*>?) -> Either<AppException, Nothing> {
    override operator fun invoke(response: FwdResponse<*>?): Either<AppException, Nothing> {
        with(response) {
            return Either.Left(
                ApiError(
                    this?.errorMsg ?: "Something went wrong. Please try again.",
                    this?.errorTitle ?: "Error",
                    this?.errorCode ?: -1
                )
            )
        }
    }
}
