// Stand-in for WorkManager's obfuscated instance class: f(context) is WorkManager.getInstance and
// d() cancels all of the app's queued work. Hands on to androidx.work.
package app.storage

import android.content.Context
import androidx.work.WorkManager

class F_2 private constructor(private val workManager: WorkManager) {
    fun d() {
        workManager.cancelAllWork()
    }

    companion object {
        @JvmStatic
        fun f(context: Context): F_2 = F_2(WorkManager.getInstance(context))
    }
}
