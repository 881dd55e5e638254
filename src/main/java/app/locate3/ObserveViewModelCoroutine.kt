/*
 * Feeds two view model streams into the locate detail UI while the fragment's view is at or above
 * the given lifecycle state. Selected locates fill the selected-list adapter and then scroll its
 * recycler view to the top. Nearby locates rebuild every map marker, centre the camera on the
 * nearest one, and refresh the list adapter.
 */
package app.locate3

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belrelin.codigo.R

// Collects the view model's locate lists while the view lifecycle is at least in the given state.
internal suspend fun CoroutineScope.observeViewModel(
    fragment: Fragment,
    state: Lifecycle.State,
    detailFragment: LocateDetailFragment,
): Unit {
    val lifecycleOwner = fragment.viewLifecycleOwner
    // Both collectors are cancelled when the view drops below state and launched again when it
    // returns.
    lifecycleOwner.repeatOnLifecycle(state) {
        launch {
            detailFragment.viewModel.selectedLocates.collect(
                { locates ->
                    detailFragment.selectedLocateAdapter.submitList(
                        locates
                    )
                    val recyclerView = detailFragment.binding.recyclerView
                    // Launched in the fragment's lifecycleScope, so the scroll is not cancelled
                    // with this collector's scope.
                    detailFragment.lifecycleScope.launch {
                        scrollToTopCoroutine(
                            recyclerView = recyclerView,
                        )
                    }
                }
            )
        }
        launch {
            detailFragment.viewModel.nearbyLocates.collect(
                { locates ->
                    detailFragment.selectedMarker = null
                    // Map and marker list are wiped before re-adding, so no marker from an earlier
                    // emission survives; selectedMarker is reset because its marker is gone.
                    detailFragment.googleMap?.clear()
                    detailFragment.markers.clear()
                    // Tracks the smallest non-null distance; distances 3.0, null, 1.5 pick the
                    // third locate's marker, and a tie keeps the earlier one because the
                    // comparison is strict.
                    var minDistance = Double.MAX_VALUE
                    var nearbyMarker: Marker? = null
                    for (nearbyLocate in locates) {
                        val latLng = LatLng(nearbyLocate.lat, nearbyLocate.lon)
                        val marker: Marker? = detailFragment.googleMap?.addMarker(
                            MarkerOptions()
                                .title("")
                                .position(latLng)
                                // marker icon drawable
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
                        )
                        // The tag lets the camera code below read the locate back from a marker.
                        marker?.tag = nearbyLocate
                        if (marker != null) {
                            detailFragment.markers.add(marker)
                        }
                        val distance = nearbyLocate.distance
                        if (distance != null && distance < minDistance) {
                            minDistance = distance
                            nearbyMarker = marker
                        }
                    }
                    val nearestLocate: Locate? = nearbyMarker?.tag as? Locate
                    // A zero best distance, or no marker found, falls back to the first added
                    // marker.
                    if (nearestLocate != null && (nearestLocate.distance ?: 0.0) > 0.0) {
                        detailFragment.moveCamera(
                            nearestLocate.lat,
                            nearestLocate.lon,
                        )
                    } else if (detailFragment.markers.isNotEmpty()) {
                        val firstLocate = detailFragment.markers.first().tag as Locate
                        detailFragment.moveCamera(
                            firstLocate.lat,
                            firstLocate.lon,
                        )
                    }
                    // Runs even when googleMap is null and no markers were added.
                    detailFragment.listAdapter?.submitList(locates)
                }
            )
        }
    }
}
