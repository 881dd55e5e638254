/*
 * Turns a response's error title and message into a FwdMessage and always returns it as a Right; a
 * null response or null field becomes an empty string.
 */
package app.customer.remote

import app.errors.AppException.ApiError
import co.obsatix.domain.models.FwdMessage
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

 object ResponseToMessageMapper {
    operator fun invoke(result: FwdResponse<*>?): Either<ApiError, FwdMessage> {
        return Either.Right(
            FwdMessage(
                result?.errorTitle ?: "",
                result?.errorMsg ?: ""
            )
        )
    }
}
