/*
 * Suspend function wrapping a given AppException in Either.Left.
 */
package policy.remote

import util.either.Either
import app.errors.AppException

internal suspend fun SubmitCovidTravelClaimLambda(
    result: AppException
) = Either.Left(result)
