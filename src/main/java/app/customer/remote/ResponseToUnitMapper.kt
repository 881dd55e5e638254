/*
 * Returns Right(Unit) for any response, null or failed alike, so callers never receive a Left.
 */
package app.customer.remote

import app.errors.AppException.ApiError
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

internal object ResponseToUnitMapper {
    operator fun invoke(result: FwdResponse<*>?): Either<ApiError, Unit> {
        return Either.Right(Unit)
    }
}
