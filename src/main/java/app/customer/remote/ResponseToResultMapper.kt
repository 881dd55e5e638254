/*
 * Error code 0 maps to Right(Unit); any other code, or a null response, maps to a Left ApiError
 * with defaults for null message, title and code.
 */
package app.customer.remote

import app.errors.AppException.ApiError
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

object ResponseToResultMapper {

    operator fun invoke(response: FwdResponse<*>?) = when {
        response?.errorCode == 0 -> Either.Right(Unit)
        else -> Either.Left(
            ApiError(
                response?.errorMsg ?: "Something went wrong. Please try again.",
                response?.errorTitle ?: "Error",
                response?.errorCode ?: -1
            )
        )
    }
}
