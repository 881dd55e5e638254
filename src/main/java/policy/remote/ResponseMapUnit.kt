/*
 * Singleton function object turning any FwdResponse into Either.Right(Unit), so it never yields a
 * Left.
 */
package policy.remote

import com.belrelin.data.model.response.FwdResponse
import util.either.Either
import app.errors.AppException

internal object ResponseMapUnit : (FwdResponse<*>) -> Either<AppException, Unit> {

    override operator fun invoke(
        // unused
        response: FwdResponse<*>
    ): Either<AppException, Unit> {
        return Either.Right(Unit)
    }
}
