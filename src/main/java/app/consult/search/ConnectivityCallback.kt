package app.consult.search

import android.net.ConnectivityManager
import android.net.Network
import android.widget.Toast
import com.belrelin.codigo.R
import com.belrelin.codigo.entry.main.MainActivity

/**
 * Network callback of the main screen: when the last usable network is lost, the user is told
 * that the app is offline.
 */
class ConnectivityCallback(
    val activity: MainActivity
) : ConnectivityManager.NetworkCallback() {

    override fun onLost(network: Network) {
        super.onLost(network)
        activity.runOnUiThread {
            if (!activity.isNetworkAvailable()) {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            }
        }
    }
}
