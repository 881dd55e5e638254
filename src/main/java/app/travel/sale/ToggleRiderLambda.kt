/*
 * Flips one rider's selection, asks the product repository to recompute the premium with
 * deselected riders excluded, and writes the result into both pricing and sale state. The loading
 * flag is set first and cleared on both the failure and success paths. The rider list is built
 * from pricing state before the call, then merged with the returned plan's coverages. Both states
 * are cast to their UI-state types, so they must already be loaded.
 */
package app.travel.sale

import app.fatca.nav.ProductSaleState
import app.logging.AppLogger
import app.travel.rider.RiderScreenState
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update

class ToggleRiderLambda(
    private val viewModel: ProductSaleViewModel,
    private val toggledRider: Rider
) {
    suspend operator fun invoke() {
        viewModel.setScreenLoading(true)
        // Only the rider whose id matches is flipped; the others pass through unchanged.
        val selectedRiders = (viewModel.pricingState.value as RiderScreenState.RiderUiState).riders.map {
            if (toggledRider.id == it.id) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

        // Excluded coverages are unselected riders that have both a name and a loading; for
        // example, an unselected rider with null loading is not sent.
        val riderIds =
            selectedRiders.filter { rider ->
                !rider.isSelected &&
                        rider.name != null &&
                        rider.loading != null
            }.map { it.id }

        val state = viewModel.saleState.value as ProductSaleState.UiState
        // Plan code, factors and discount come from the current purchase payload, so only the
        // exclusions differ from the current quote.
        val quickCalculatePayload = QuickComputeData(
            basicOnly = false,
            planCode = state.nativePurchasePayload.uiPolicyPlan.id,
            excludedCoverages = riderIds,
            factors = state.nativePurchasePayload.travelFactors,
            discount = state.nativePurchasePayload.discount
        )

        viewModel.productRepository.calculatePremium(
            CalculatePremiumPayload(quickCalculatePayload)
        ).fold(
            fnL = { failure ->
                AppLogger.error("failed rider-add-on ${failure.message}")
                viewModel.setScreenLoading(false)
            },
            onSuccessSuspend = { response: List<PolicyPlan> ->
                val policyPlan = response.firstOrNull()
                if (policyPlan != null) {
                    // Only the first returned plan is used, and an empty response changes no state
                    // but still clears loading. Coverages with a name and positive loading are
                    // indexed by id.
                    val activeRidersMapped = policyPlan.policyCoverages.filter { it: Rider ->
                        it.name.isNullOrEmpty().not() && (it.loading ?: 0.0) > 0.0
                    }.associateBy { it.id }
                    viewModel.pricingState.update { currentState ->
                        val currentState =
                            currentState as RiderScreenState.RiderUiState
                        val newRiders = selectedRiders.map {
                            // A rider matching an active coverage takes its selection, limit and
                            // loading from the response; a rider absent from it keeps its local
                            // values.
                            if (activeRidersMapped[it.id]?.id == it.id) {
                                it.copy(
                                    isSelected = activeRidersMapped[it.id]?.isSelected == true,
                                    limitDisplay = activeRidersMapped[it.id]?.limitDisplay,
                                    loading = activeRidersMapped[it.id]?.loading
                                )
                            } else {
                                // An unselected TRC033 rider gets back its initial loading
                                if (it.id == "TRC033" && it.isSelected.not()) {
                                    // The loading becomes null if initialPrExRider is null.
                                    it.copy(
                                        loading = ((viewModel.pricingState.value as RiderScreenState.RiderUiState).initialPrExRider)?.loading
                                    )
                                } else {
                                    it
                                }
                            }
                        }
                        currentState.copy(riders = newRiders)
                    }
                    viewModel.saleState.update { currentState ->
                        val currentState = currentState as ProductSaleState.UiState
                        // Setting both policyPlan and uiPolicyPlan to the returned plan makes the
                        // next toggle quote against it.
                        val updatedPayLoad = (viewModel.saleState.value as ProductSaleState.UiState).nativePurchasePayload.copy(
                            policyPlan = policyPlan,
                            uiPolicyPlan = policyPlan,
                            travelFactors = (viewModel.saleState.value as ProductSaleState.UiState).nativePurchasePayload.travelFactors
                        )
                        // Every traveller is collapsed after a successful recalculation.
                        currentState.copy(
                            nativePurchasePayload = updatedPayLoad,
                            travellers = (viewModel.saleState.value as ProductSaleState.UiState).travellers.map { it.copy(isExpanded = false) }
                        )
                    }
                }
                viewModel.setScreenLoading(false)
            }
        )
    }
}
