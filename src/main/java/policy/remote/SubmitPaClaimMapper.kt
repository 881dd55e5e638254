package policy.remote

import app.errors.AppException
import util.either.Either

// Passes a failed claim structure lookup on as the left side of the result, so nothing is submitted.
internal class SubmitPaClaimMapper : suspend (AppException) -> Either<AppException, String> {
    override suspend fun invoke(error: AppException): Either<AppException, String> {
        return Either.Left(error)
    }
}
