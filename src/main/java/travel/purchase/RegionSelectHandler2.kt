/*
 * Binds one region to a callback so it can run as an action with no arguments.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionSelectHandler2(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion
) : Function0<Unit> {
    override fun invoke() {
        onClick(region)
    }
}
