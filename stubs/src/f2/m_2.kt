// Stand-in for the Crashlytics job that records a non-fatal throwable, under its obfuscated name:
// kind is the job's number, the throwable goes to the device log (tag "Crashlytics").
package f2

import android.util.Log
import com.google.firebase.crashlytics.internal.common.x_2

class m_2(private val kind: Int, private val core: x_2, private val throwable: Throwable) : Runnable {
    override fun run() {
        Log.e("Crashlytics", "non-fatal", throwable)
    }
}
