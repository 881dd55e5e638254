/*
 * Receives location updates for SeeDoctorFragment and logs each one. It stores the newest fix on
 * the fragment and then in its preference storage as a latitude and longitude pair. After a fix
 * with both coordinates is saved, it asks the fragment to remove location updates.
 */
package app.doctor

import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import logging.AppLogger

class LocationUpdateCallback(
    private val fragment: SeeDoctorFragment
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        if (locationResult.lastLocation != null) {
            AppLogger.info(
                "SeeDoctorFragment update: " +
                    locationResult.lastLocation
            )
            fragment.lastLocation =
                locationResult.lastLocation
            val lat: Double? = fragment.lastLocation?.latitude
            val lng: Double? = fragment.lastLocation?.longitude
            if (lat != null && lng != null) {
                fragment.preferenceStorage
                    .setLocation(Pair(lat, lng))
                // Updates are removed only after the pair is saved. A result with no last location
                // is just logged and does not remove updates.
                fragment.removeLocationUpdates()
            }
        } else {
            AppLogger.info(
                "SeeDoctorFragment missing in " +
                    "callback."
            )
        }
    }
}
