package policy.remote

import app.errors.AppException
import util.either.Either

// Wraps a failure as the left side of the result.
internal class SubmitInsuredTravelWrap : suspend (AppException) -> Either<AppException, String> {
    /**
     * Returns the same exception instance, neither converted nor logged.
     */
    override suspend fun invoke(error: AppException): Either<AppException, String> {
        return Either.Left(error)
    }
}
