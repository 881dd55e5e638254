package app.locate3

import android.os.RemoteException
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

class MapReadyListener(private val fragment: LocateDetailFragment) : yb.d_2 {
    /**
     * The map is stored first because the later steps read it back through fragment.mapHandle.
     * Each RemoteException from the map delegate is rethrown wrapped in Ab.g_2.
     */
    override fun a(map: yb.c_2) {
        fragment.mapHandle = map
        val uiSettings = map.a()
        if (uiSettings != null) {
            try {
                uiSettings.a.w()
            } catch (e: RemoteException) {
                throw Ab.g_2(e)
            }
        }
        val currentUiSettings = fragment.mapHandle?.a()
        if (currentUiSettings != null) {
            try {
                currentUiSettings.a.w0()
            } catch (e: RemoteException) {
                throw Ab.g_2(e)
            }
        }
        // Registers the fragment as a listener on the map delegate
        val currentMap = fragment.mapHandle
        if (currentMap != null) {
            try {
                currentMap.a.k0(yb.g_2(currentMap, fragment))
            } catch (e: RemoteException) {
                throw Ab.g_2(e)
            }
        }
    }
}
