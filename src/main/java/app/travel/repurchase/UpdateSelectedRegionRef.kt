/*
 * Selects a travel region, keeping three parts of the UI state in step before it recalculates. It
 * sets the quote's region, the selected flag across the region options, and the region ID in the
 * purchase payload's travel factors.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.TravelFactors
import co.obsatix.domain.models.product.travel.TravellerRegion

// Bound reference for updateSelectedRegion
internal class UpdateSelectedRegionRef(
    private val receiver: TravelRepurchaseViewModel
) : (TravellerRegion) -> Unit {
    override fun invoke(region: TravellerRegion) {
        // Compare-and-set loop: if another update replaces the state between the read and the
        // write, the copy is rebuilt from the fresh value.
        do {
            val old = receiver.uiStateMutable.value
            // Each option whose id matches becomes selected, and every other option is cleared.
            val newRegionOptions = old.regionOptions.map { r ->
                r.copy(isSelected = r.id == region.id)
            }
            val new = old.copy(
                quoteData = old.quoteData.copy(region = region),
                regionOptions = newRegionOptions,
                nativePurchasePayload = old.nativePurchasePayload.copy(
                    travelFactors = old.nativePurchasePayload.travelFactors.copy(region = region.id)
                )
            )
        } while (!receiver.uiStateMutable.compareAndSet(old, new))
        receiver.recalculate()
    }
}
