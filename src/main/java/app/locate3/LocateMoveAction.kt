/*
 * Callback given to each locate row; it forwards that locate's lat and lon unchanged to the
 * fragment's openExternalMap.
 */
package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import kotlin.jvm.internal.Lambda

class LocateMoveAction(
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(1), (Locate) -> Unit {
    override fun invoke(it: Locate) {
        val lat = it.lat
        val lon = it.lon
        fragment.openExternalMap(lat, lon)
    }
}
