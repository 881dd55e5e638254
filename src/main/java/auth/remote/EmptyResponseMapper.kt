/*
 * Maps any response, even null, to a Right holding an empty string, so it never produces an error.
 */
package auth.remote

import app.errors.AppException

import com.belrelin.data.model.response.FwdResponse

import util.either.Either

internal object EmptyResponseMapper : (FwdResponse<*>?) -> Either<AppException.ApiError, String> {
    override fun invoke(response: FwdResponse<*>?): Either<AppException.ApiError, String> {
        return Either.Right("")
    }
}
