/*
 * A click action with no arguments that forwards its bound region to the callback.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionRowClickHandler(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion
) : Function0<Unit> {
    override fun invoke() {
        onClick(region)
    }
}
