package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

// Opens the given locate's coordinates through the fragment.
internal class MoveToLocateLambda(
    private val fragment: LocateDetailFragment,
) : (Locate) -> Unit {
    override fun invoke(locate: Locate): Unit {
        // Passes the locate's lon as lng; SelectLocateLambda makes the same call, so both actions
        // behave alike.
        fragment.openExternalMap(locate.lat, locate.lon)
    }
}
