package app.login.phone

import app.logging.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the task's string result, or with an empty string
 * when the result is missing or the task failed.
 */
class FirebaseTokenListener<TResult>(val continuation: Continuation<String>) :
    OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            // The result must be a String or null, because any other type fails this cast.
            val result = task.result as String?
            val token = result ?: ""

            continuation.resume(token)
        } else {
            // A failed task resumes with the same empty string as a missing result, and its
            // exception is only logged.
            continuation.resume("")
            AppLogger.error(task.exception)
        }
    }
}
