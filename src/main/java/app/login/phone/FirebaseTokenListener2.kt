/*
 * Bridges a Play Services token task to a coroutine continuation, resuming it with the token or an
 * empty string so that the suspended caller always gets a value.
 */
package app.login.phone

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FirebaseTokenListener2(private val continuation: Continuation<String>) :
    OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // The token can be missing even when the task succeeded.
        val deviceId =
            if (task.isSuccessful && task.result != null) task.result else ""

        continuation.resume(deviceId)
    }
}
