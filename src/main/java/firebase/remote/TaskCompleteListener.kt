/*
 * Completes the anonymous sign-in started by getIdToken. On success it passes O() of the now
 * current user, or an empty string, to onSuccess. On failure it passes the exception's stack trace
 * text, or null, to onError.
 */
package firebase.remote

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

class TaskCompleteListener(
    private val owner: FirebaseRemoteImpl,
    private val onSuccess: (String) -> Unit,
    private val onError: (String?) -> Unit,
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        val user = owner.auth.currentUser
        if (task.isSuccessful) {
            val token = user?.O() ?: ""
            onSuccess.invoke(token)
        } else {
            onError.invoke(task.exception?.stackTraceToString())
        }
    }
}
