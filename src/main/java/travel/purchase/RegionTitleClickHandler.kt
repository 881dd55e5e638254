/*
 * When invoked, hands the stored region to the callback and holds no other state.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class RegionTitleClickHandler(
    val onClick: (TravellerRegion) -> Unit,
    val region: TravellerRegion
) : Function0<Unit> {
    override fun invoke() {
        onClick(region)
    }
}
