/*
 * Forwards system memory-trim callbacks to the image loader's memory cache and tracks whether the
 * device is online, holding the loader only through a weak reference. Whenever a callback finds
 * the loader collected, it calls release, which unregisters these callbacks from the context and
 * shuts the network observer down. A real observer is built only when observation is enabled, a
 * ConnectivityManager exists and ACCESS_NETWORK_STATE is granted; otherwise, or if construction
 * throws, an empty observer stands in. networkAvailable starts from that observer's isOnline.
 */
package app.image

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import coil.RealImageLoader
import coil.network.EmptyNetworkObserver
import coil.network.NetworkObserver
import coil.network.RealNetworkObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal class MemoryTrimListener(
    imageLoader: RealImageLoader,
    private val context: Context,
    enableNetworkObserver: Boolean,
) : ComponentCallbacks2, NetworkObserver.Listener {

    /**
     * Weak so this registered listener does not keep the loader reachable.
     */
    private val imageLoaderRef = WeakReference(imageLoader)

    private val networkMonitor: NetworkObserver
    /**
     * Volatile so a write from onConnectivityChange is visible to readers on other threads.
     */
    @Volatile
    var networkAvailable: Boolean
        private set
    /**
     * Makes release run at most once, even when several callbacks find the loader gone.
     */
    private val released = AtomicBoolean(false)

    init {
        networkMonitor = if (enableNetworkObserver) {
            val connectivityManager = context.getSystemService<ConnectivityManager>()
            if (connectivityManager != null && ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_NETWORK_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    RealNetworkObserver(connectivityManager, this)
                } catch (_: Exception) {
                    EmptyNetworkObserver()
                }
            } else {
                EmptyNetworkObserver()
            }
        } else {
            EmptyNetworkObserver()
        }
        networkAvailable = networkMonitor.isOnline
    }

    override fun onConnectivityChange(isOnline: Boolean) {
        if (imageLoaderRef.get() != null) {
            networkAvailable = isOnline
        } else {
            release()
        }
    }

    fun release() {
        if (released.getAndSet(true)) {
            return
        }
        context.unregisterComponentCallbacks(this)
        networkMonitor.shutdown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (imageLoaderRef.get() == null) {
            release()
        }
    }

    override fun onLowMemory() {
        // Treated as the most severe trim level.
        onTrimMemory(TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val imageLoader = imageLoaderRef.get()
        imageLoader?.memoryCacheLazy?.value?.trimMemory(level)
        if (imageLoader == null) {
            release()
        }
    }

    companion object
}
