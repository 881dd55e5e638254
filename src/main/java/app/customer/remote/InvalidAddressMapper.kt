/*
 * Maps any response, null included, to a Right holding INVALID_ADDRESS, whatever the response's
 * error code or message says.
 */
package app.customer.remote

import app.errors.AppException.ApiError
import co.obsatix.domain.models.customer.policy.INVALID_ADDRESS
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

internal object InvalidAddressMapper {
    operator fun invoke(result: FwdResponse<*>?): Either<ApiError, Any?> {
        return Either.Right(INVALID_ADDRESS)
    }
}
