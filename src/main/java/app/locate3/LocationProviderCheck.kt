/*
 * Checks on each call whether the GPS provider is enabled: if so it starts location updates
 * through LocationUpdateRequester, and if not it reruns the search with an empty query through
 * ClearSearchAction.
 */
package app.locate3

import android.location.LocationManager
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.gms.location.LocationSettingsRequest
import kotlin.jvm.internal.Lambda

class LocationProviderCheck(
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val locationUpdateRequester = LocationUpdateRequester(fragment)
        val clearSearchAction = ClearSearchAction(fragment)
        val manager = fragment.requireContext().getSystemService("location") as LocationManager
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(fragment.locationRequest)
        builder.setAlwaysShow(true)
        // Only the gps provider is checked, so with GPS off and another provider on, the search
        // path still runs.
        if (manager.isProviderEnabled("gps")) {
            locationUpdateRequester.invoke()
        } else {
            clearSearchAction.invoke()
        }
    }
}
