package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyListener(private val fragment: LocateDetailFragment) : OnMapReadyCallback {
    /**
     * The map is stored first because the later steps read it back through fragment.googleMap.
     */
    override fun onMapReady(map: GoogleMap) {
        fragment.googleMap = map
        val uiSettings = map.uiSettings
        if (uiSettings != null) {
            uiSettings.isMyLocationButtonEnabled = true
        }
        val currentUiSettings = fragment.googleMap?.uiSettings
        if (currentUiSettings != null) {
            currentUiSettings.isMapToolbarEnabled = false
        }
        // Registers the fragment as the marker click listener; false keeps the map's own
        // behaviour (centre on the marker, show its info window) after the fragment's handling.
        val currentMap = fragment.googleMap
        if (currentMap != null) {
            currentMap.setOnMarkerClickListener { marker ->
                fragment.onMarkerClick(marker)
                false
            }
        }
    }
}
