/*
 * Error code 0 maps to Right(null); anything else, a null response included, maps to a Left
 * ApiError that uses the retry message, "Error" and -1 wherever a field is missing.
 */
package app.customer.remote

import app.errors.AppException.ApiError
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

internal object ResponseToNullableResultMapper {
    operator fun invoke(result: FwdResponse<*>?): Either<ApiError, Any?> {
        return when {
            result?.errorCode == 0 -> Either.Right(null)
            else -> Either.Left(
                ApiError(
                    result?.errorMsg ?: "Something went wrong. Please try again.",
                    result?.errorTitle ?: "Error",
                    result?.errorCode ?: -1
                )
            )
        }
    }
}
