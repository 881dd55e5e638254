package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion
import kotlinx.coroutines.flow.update

internal class UpdateSelectedTravellerJob(
    private val viewModel: TravelProductPageViewModel,
    private val region: TravellerRegion
) {
    /**
     * Stores the chosen insured option in quoteData and marks selected only the option whose id matches the
     * region. Every other option is unselected.
     */
    suspend fun run() {
        viewModel.state.update { old ->
            val region = region
            val updatedQuoteData = viewModel.state.value.quoteData.copy(insuredOption = region)
            val updatedTravellerOptions = viewModel.state.value.travellerOptions.map { option ->
                option.copy(isSelected = option.id == region.id)
            }
            old.copy(
                travellerOptions = updatedTravellerOptions,
                quoteData = updatedQuoteData
            )
        }
    }
}
