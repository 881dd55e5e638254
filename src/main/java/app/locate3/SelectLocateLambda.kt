package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

// Opens the selected locate's coordinates through the fragment.
internal class SelectLocateLambda(
    private val fragment: LocateDetailFragment,
) : (Locate) -> Unit {
    override fun invoke(locate: Locate): Unit {
        // Same call as MoveToLocateLambda: selecting a locate only opens its lat and lon through
        // the fragment.
        fragment.openExternalMap(locate.lat, locate.lon)
    }
}
