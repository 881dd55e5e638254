/*
 * Applies a known user position: moves the camera there and, if a map exists, clears it and
 * enables its my-location button. It then stores the coordinates on the view model and clears the
 * search query.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

class UpdateLocationLambda(
    private val fragment: LocateDetailFragment,
    private val latitude: Double,
    private val longitude: Double
) : Function0<Unit> {
    override fun invoke() {
        fragment.moveCamera(latitude, longitude)
        
        val map = fragment.googleMap
        map?.clear()
        
        val uiSettings = map?.uiSettings
        uiSettings?.isMyLocationButtonEnabled = true
        
        fragment.viewModel.userLatitude = latitude
        fragment.viewModel.userLongitude = longitude
        fragment.viewModel.setSearchQuery("")
    }
}
