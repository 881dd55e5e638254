/*
 * Bridges a Google Play services Task to a suspended coroutine expecting a String: success resumes
 * with the result cast to String, failure resumes with an empty string and then logs the
 * exception.
 */
package forgotpassword

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.AppLogger

internal class TaskResultListener<TResult>(private val continuation: Continuation<String>) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            continuation.resume((task.result as String).toString())
        } else {
            continuation.resume("")
            AppLogger.error(task.exception)
        }
    }
}
