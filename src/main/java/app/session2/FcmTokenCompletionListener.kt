/*
 * Resumes a suspended coroutine with a Play services Task's String result, using an empty string
 * when the result is null.
 */
package app.session2

import com.google.android.gms.tasks.OnCompleteListener
import timber.log.Timber
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FcmTokenCompletionListener<TResult>(
  private val continuation: Continuation<String>,
) : OnCompleteListener<TResult> {

  override fun onComplete(task: Task<TResult>) {
    if (task.isSuccessful) {
      continuation.resume(task.result as String? ?: "")
    } else {
      // Failure still resumes the coroutine, with an empty string, so the caller is always
      // resumed; the exception is only logged.
      continuation.resume("")
      Timber.e(task.exception)
    }
  }
}
