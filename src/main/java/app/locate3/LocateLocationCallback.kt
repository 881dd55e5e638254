/*
 * Handles a fused-location result. When it has a location, the coordinates go to the fragment's
 * permission request as an UpdateLocationLambda, and further updates are stopped. Without a
 * location, the search query is cleared.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task

class LocateLocationCallback(
    private val fragment: LocateDetailFragment,
    private val fusedLocationClient: FusedLocationProviderClient
) : LocationCallback() {
    
    override fun onLocationResult(result: LocationResult) {
        var removeTask: Task<Void>? = null
        
        val location = result.lastLocation
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            fragment.requestLocationPermission(UpdateLocationLambda(fragment, latitude, longitude))
            
            val locationListener = fragment.locationCallback
            if (locationListener != null) {
                removeTask = fusedLocationClient.removeLocationUpdates(locationListener)
            }
        }
        
        // removeTask stays null when there was no location or the fragment held no callback to
        // remove, and only then is the query cleared.
        if (removeTask == null) {
            fragment.viewModel.setSearchQuery("")
        }
    }
}
