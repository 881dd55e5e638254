package app.travel.repurchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class TravellerRegionSelectedHandler(
    private val content: TravelRepurchaseState.Content
) : Function1<TravellerRegion, Unit> {
    /**
     * Applies the chosen region first, then closes the region picker.
     */
    override operator fun invoke(region: TravellerRegion) {
        content.delegates.onRegionSelected.invoke(region)
        content.delegates.onRegionPickerVisible.invoke(false)
    }
}
