/*
 * A click action with no arguments that calls the given callback with its stored region.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionDescriptionClickHandler(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion
) : Function0<Unit> {
    override fun invoke() {
        onClick(region)
    }
}
