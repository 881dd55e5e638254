/*
 * Connects the messaging-token task to a suspended coroutine. Each completion resumes the
 * continuation, with the token on success or an empty string otherwise. On failure it also logs
 * the task's exception.
 */
package app.injection.factory

import app.logging.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TaskCompleteListener(
    private val cont: Continuation<String>
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {

        if (task.isSuccessful) {

            cont.resume(task.result ?: "")

        } else {

            cont.resume("")

            AppLogger.error(task.exception)
        }
    }
}
