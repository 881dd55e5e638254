/*
 * Sets the shared selection state to true before notifying the callback, so the selection stays
 * set even if the callback throws.
 */
package travel.purchase

import androidx.compose.runtime.MutableState
import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionSelectedAction(
    val onSelect: (TravellerRegion) -> Unit,
    val region: TravellerRegion,
    val selectedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        selectedState.value = true
        onSelect(region)

    }
}
