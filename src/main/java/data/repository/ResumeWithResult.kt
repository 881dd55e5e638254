/*
 * Completion callback that resumes a suspended coroutine with an Either. A null Throwable becomes
 * Right(successValue), and any Throwable becomes Left(CustomError) carrying its message.
 */
package data.repository

import app.errors.AppException
import util.either.Either
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

class ResumeWithResult(
    private val continuation: Continuation<Either<AppException, String>>,
    private val successValue: String
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        val either = if (throwable != null) {
            // A Throwable with a null message yields a CustomError with an empty message.
            Either.Left(AppException.CustomError(throwable.message ?: ""))
        } else {
            Either.Right(successValue)
        }
        continuation.resume(either)
    }

}
