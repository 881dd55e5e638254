/*
 * Maps an envelope response, even a null one, to a Left ApiError, falling back field by field to a
 * default message, the title Error and the code -1.
 */
package app.network2

import com.belrelin.data.model.response.FwdResponse
import util.either.Either
import app.errors.AppException
import app.errors.AppException.ApiError

object ErrorResultMapper : (FwdResponse<*>?) -> Either<AppException, Nothing> {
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
