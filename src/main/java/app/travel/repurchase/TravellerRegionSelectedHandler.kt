/*
 * Sends the chosen region to onSelectedRegion first, then closes the picker by passing false to
 * onClickRegion.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class TravellerRegionSelectedHandler(
    private val content: TravelRepurchaseState
) : Function1<TravellerRegion, Unit> {
    override operator fun invoke(region: TravellerRegion) {
        content.delegates.onSelectedRegion.invoke(region)
        content.delegates.onClickRegion.invoke(false)
    }
}
