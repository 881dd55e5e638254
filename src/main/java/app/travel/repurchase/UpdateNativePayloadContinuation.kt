/*
 * Builds the repurchase's native purchase payload from the view model's state and hands it to the
 * product repository. It counts the checked travellers and puts that count into the group or
 * family quote data. It marks the flow as repurchase and copies the rider-screen riders into the
 * payload. It rebuilds the travel factors while keeping the existing age-band counts, and keeps
 * only the checked travellers. The payload is then sent with the current customer details and
 * original premium.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.OriginatingFrom
import kotlinx.coroutines.flow.update
import travel.purchase.TravelProductState
import app.travel.rider.RiderScreenState

internal class UpdateNativePayloadContinuation(
    private val viewModel: TravelRepurchaseViewModel
) {
    suspend operator fun invoke() {
        // The count of checked travellers, for example 3 when three of four boxes are ticked. The
        // plan type below is read from customerRepository's state, while the quote data copied
        // comes from uiStateMutable.
        val increaseInTenUS = (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState)
            .travellers.filter {
                it.isChecked
            }.size

        // Group and family plans take the checked traveller count into their own counter
        val quoteData = when ((viewModel.customerRepository.state.value as TravelRepurchaseState.UiState)
            .quoteData.aboutDescription.title) {
            "Group" ->  (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState)
                .quoteData.copy(groupTravelerCount = increaseInTenUS)
            "Family" -> (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState)
                .quoteData.copy(familyTravelerCount = increaseInTenUS)
            else -> (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState)
                .quoteData
        }

        // The age-band counts come from the existing travel factors, not from the quote data, so
        // toTravelFactors keeps them as they were.
        viewModel.uiStateMutable.update {
            it.copy(
                nativePurchasePayload = it.nativePurchasePayload.copy(
                    flow = OriginatingFrom.Repurchase,
                    doesTravelWithFWD = it.doesTravelWithFWD,
                    covid19Coverage = it.covid19Coverage,
                    selectedRiders = it.nativePurchasePayload.uiPolicyPlan.copy(
                        policyCoverages = (viewModel.factorsStateMutable.value as RiderScreenState.RiderUiState)
                            .riders
                    ),
                    selectedRiderList = (viewModel.factorsStateMutable.value as RiderScreenState.RiderUiState)
                        .riders,
                    originalPremiumAmount = it.originalPremiumAmount,
                    travelFactors = TravelProductState.QuoteData.QuoteDataFactory.toTravelFactors(
                        quoteData.copy(
                            ageBand1Count = it.nativePurchasePayload.travelFactors.ageBand1Count,
                            ageBand2Count = it.nativePurchasePayload.travelFactors.ageBand2Count,
                            ageBand3Count = it.nativePurchasePayload.travelFactors.ageBand3Count,
                        )
                    ),
                    travellerList = it.travellers
                        .filter { traveller -> traveller.isChecked }
                )
            )
        }

        // This reads uiStateMutable after the update above, so the repository gets the rebuilt
        // payload. Customer details and original premium are attached only at send time.
        viewModel.productRepository.updateNativePayload(
            viewModel.uiStateMutable.value.nativePurchasePayload.copy(
                customerDetails = viewModel.uiStateMutable.value.customerDetails,
                originalPremiumAmount = viewModel.uiStateMutable.value.originalPremiumAmount
            )
        )
    }

}
