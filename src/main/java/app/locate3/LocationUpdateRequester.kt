/*
 * Registers the fragment's locationRequest with the fused location client and also reads the last
 * known location. A new LocateLocationCallback is stored on the fragment before it is registered,
 * and updates arrive on the main looper.
 */
package app.locate3

import android.location.Location
import android.os.Looper
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.gms.location.LocationServices
import kotlin.jvm.internal.Lambda
import app.locate.ForwardingListener

class LocationUpdateRequester(
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val client = LocationServices.getFusedLocationProviderClient(context)
        fragment.locationCallback = null
        val locationCallback = LocateLocationCallback(fragment, client)
        fragment.locationCallback = locationCallback
        client.requestLocationUpdates(fragment.locationRequest, locationCallback, Looper.getMainLooper())
        // The cached last location goes to LocationReceivedLambda on success and may be null when
        // no location is cached.
        val lastLocation = client.lastLocation
        val lambdaFunction = LocationReceivedLambda(fragment)
        lastLocation.addOnSuccessListener(ForwardingListener({ lambdaFunction(it as Location?) }, 1))
    }
}
