/*
 * Receives a possibly null Location. A non-null one sends its coordinates to the fragment's
 * permission request as an UpdateLocationLambda, and null clears the search query instead.
 */
package app.locate3

import android.location.Location
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

class LocationReceivedLambda(private val fragment: LocateDetailFragment) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            fragment.requestLocationPermission(UpdateLocationLambda(fragment, latitude, longitude))
        } else {
            fragment.viewModel.setSearchQuery("")
        }
    }
}
