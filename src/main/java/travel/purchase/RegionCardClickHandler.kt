/*
 * Adapts a callback that takes a region into a click action with no arguments, bound to one
 * region.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionCardClickHandler(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion
) : Function0<Unit> {
    override fun invoke() {
        onClick(region)

    }
}
