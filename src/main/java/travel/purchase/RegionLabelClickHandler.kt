/*
 * A click action with no arguments that passes its stored region to the given callback.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionLabelClickHandler(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion
) : Function0<Unit> {
    override fun invoke() {
        onClick(region)
    }
}
