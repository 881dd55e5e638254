/*
 * Error code 0 maps to Right(null); any other code, or a null response whose code is therefore
 * null, maps to a Left ApiError that fills missing fields with fallback text, "Error" and -1.
 */
package app.customer.remote

import app.errors.AppException.ApiError
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

internal object ResponseToNullableResultFallbackMapper {
    operator fun invoke(result: FwdResponse<*>?): Either<ApiError, Any?> {
        return when {
            result?.errorCode == 0 -> Either.Right(null)
            else -> Either.Left(
                ApiError(
                    result?.errorMsg ?: "Something went wrong",
                    result?.errorTitle ?: "Error",
                    result?.errorCode ?: -1
                )
            )
        }
    }
}
