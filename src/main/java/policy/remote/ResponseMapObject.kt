/*
 * Singleton function object mapping any FwdResponse to Either.Right holding a fresh Any, so it
 * never yields a Left.
 */
package policy.remote

import com.belrelin.data.model.response.FwdResponse
import util.either.Either
import app.errors.AppException

internal object ResponseMapObject : (FwdResponse<*>) -> Either<AppException, Any> {

    override operator fun invoke(
        // unused
        response: FwdResponse<*>
    ): Either<AppException, Any> {
        return Either.Right(Any())
    }
}
