/*
 * Tapping a rider logs its name, looks up the rider content whose coverage id equals the rider's
 * id, and opens the factors bottom sheet with that content.
 */
package app.travel.repurchase

import analytics.Analytics
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.RiderContent
import kotlinx.coroutines.flow.getAndUpdate

class RiderSelectHandler(private val instance: TravelRepurchaseFragment) :
    (Rider) -> Unit {

    override fun invoke(value: Rider) {
        Analytics.track("See what's covered on tap", "Rider name", value.name.orEmpty())
        val factorsState = instance.viewModel.factorsStateMutable
        val riderDetail = factorsState.value.riderContents.find { contents ->
            contents.riderCoverageID == value.id
        }
        // A rider with no matching content falls back to `RiderContent.empty()`, and the sheet
        // opens regardless.
        var seeRiderState = riderDetail ?: RiderContent.empty()
        factorsState.getAndUpdate {
            it.copy(
                showBottomSheet = true,
                seeRiderCovered = seeRiderState,
            )
        }
    }

}
