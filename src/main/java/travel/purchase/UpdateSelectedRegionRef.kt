/*
 * When invoked, marks the given region as selected in the region list and stores it as the quote's
 * region.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion
import kotlinx.coroutines.flow.update

class UpdateSelectedRegionRef(
    val viewModel: TravelProductPageViewModel,
) : (TravellerRegion) -> Unit {
    override operator fun invoke(region: TravellerRegion) {
        viewModel.state.update { state ->
            state.copy(
                regionOptions = viewModel.state.value.regionOptions.map {
                    // Options are matched by id, so only those sharing the given region's id end
                    // up selected and every other option is cleared.
                    it.copy(
                        isSelected = it.id == region.id,
                    )
                },
                quoteData = viewModel.state.value.quoteData.copy(region = region),
            )
        }
    }
}
