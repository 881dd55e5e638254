package data.repository

import app.errors.AppException
import util.either.Either
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Completion handler that resumes a suspended coroutine with the outcome.
 *
 * On success ([error] == `null`) it resumes the coroutine with
 * [Either.Right] carrying [fallbackMessage]; on failure it resumes
 * with [Either.Left] wrapping the throwable's message.
 *
 * @property continuation The suspended coroutine to resume.
 * @property fallbackMessage Message sent on success.
 */
class ResultResumer(
        private val continuation: Continuation<Either<AppException, String>>,
        private val fallbackMessage : String
) : (Throwable?) -> Unit {

    /**
     * Resumes the coroutine with the appropriate [Either] result.
     *
     * @param error Non-`null` on failure; `null` on success.
     */
    override fun invoke(error: Throwable?) {
        // A continuation can be resumed only once, so this handler must be invoked once. A
        // throwable with a null message gives a CustomError with an empty string.
        continuation.resume(
                if (error != null) {
                    (Either.Left(AppException.CustomError(error.message.orEmpty())))
                } else (Either.Right(fallbackMessage))
        )
    }

}
