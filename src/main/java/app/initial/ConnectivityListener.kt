/*
 * Tracks the highest network handle seen in the activity's networkCheckTime and, on each
 * availability or loss callback, posts a task to the activity's UI thread.
 */
package app.initial

import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.ui.text.input.K_2
import app.tasks.ActivityTask
import app.ui.UiTask
import com.belrelin.codigo.entry.initial.InitialActivity

class ConnectivityListener(
    val activity: InitialActivity
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        val handle = network.networkHandle
        val latestHandle = activity.networkCheckTime
        // The stored value only ever rises, so it holds the largest handle reported so far;
        // handles 5 then 3 leave 5.
        if (handle > latestHandle) {
            activity.networkCheckTime = handle
        }

        activity.runOnUiThread(ActivityTask(activity, 6))
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        val handle = network.networkHandle
        val latestHandle = activity.networkCheckTime
        // A lost network whose handle is at least the stored one takes this branch; with 5 stored,
        // losing 5 posts UiTask and losing 3 posts K_2.
        if (handle >= latestHandle) {
            activity.runOnUiThread(UiTask(activity, 6))
        } else {
            activity.runOnUiThread(K_2(activity, 9))
        }
        super.onLost(network)
    }

    override fun onUnavailable() {
        super.onUnavailable()
    }
}
