/*
 * Toggles one rider's selection and recomputes the premium. It flips the matching rider in a local
 * copy of the rider-screen list. It then sends the UI plan id, the chosen rider ids, the travel
 * factors and the discount to calculatePremium. On success, the first returned plan's coverages
 * are merged back into the rider list, and that plan becomes the payload's plan. Loading is
 * switched on at the start and off on both outcomes. Both flows are cast to their UiState types,
 * so they must hold those states when this runs.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update
import app.travel.rider.RiderScreenState
import logging.AppLogger

internal class OnSelectRiderContinuation(
    private val viewModel: TravelRepurchaseViewModel,
    private val rider: Rider
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val originalRiders =
            (viewModel.factorsStateMutable.value as RiderScreenState.RiderUiState).riders

        // The toggled list stays local until a premium comes back, so a failed call leaves the
        // rider screen unchanged.
        val updatedRiders = originalRiders.map {
            if (rider.id == it.id) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

        // Only riders that are unselected after the toggle and carry both a name and a loading are
        // sent. For example, switching a selected rider off adds its id here.
        val riderIds = updatedRiders
            .filter {
                !it.isSelected && it.name != null && it.loading != null
            }
            .map { it.id }

        val payload = CalculatePremiumPayload(
            QuickComputeData(
                false,
                (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.uiPolicyPlan.id,
                riderIds,
                (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.travelFactors,
                (viewModel.uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.discount
            )
        )
        // On failure, the error is logged and loading is cleared. On success with an empty plan
        // list, nothing is merged, but loading is still cleared.
        viewModel.productRepository.calculatePremium(payload).foldSuspend(
            fnL = {
                AppLogger.error("failed rider-add-on ${it.message}")
                viewModel.setLoading(false)
            },
            fnR = {
                it.firstOrNull()?.let { plan ->
                    val calculatedRiderMap = plan.policyCoverages
                        .filter { rider ->
                            !rider.name.isNullOrEmpty() && (rider.loading ?: 0.0) > 0.0
                        }.associateBy { rider ->
                            rider.id
                        }

                    // 1. Merge the plan's calculated premiums back into the rider state mutable flow.
                    viewModel.factorsStateMutable.update { factorsUiState ->
                        val remergedRiders = updatedRiders.map { rider ->
                            calculatedRiderMap[rider.id]?.let {
                                // A rider that has a calculated coverage takes its selection,
                                // limit display and loading from the response. The map holds only
                                // coverages with a name and a positive loading.
                                rider.copy(
                                    isSelected = it.isSelected,
                                    limitDisplay = it.limitDisplay,
                                    loading = it.loading
                                )
                            } ?: if (rider.id == "TRC033" && !rider.isSelected) {
                                // When this rider is unselected and has no calculated entry, its
                                // loading is restored from initialPrExRider. That gives null if no
                                // initial rider is held.
                                rider.copy(
                                    loading =
                                        (viewModel.factorsStateMutable.value as RiderScreenState.RiderUiState)
                                            .initialPrExRider?.loading
                                )
                            } else rider
                        }

                        factorsUiState.copy(riders = remergedRiders)
                    }

                    // 2. Update main UI state (uiState)
                    viewModel.uiStateMutable.update { uiState ->
                        val existingPayload = uiState.nativePurchasePayload
                        // The returned plan becomes both policyPlan and uiPolicyPlan. The
                        // existing travel factors are kept.
                        val updatedPayload = existingPayload.copy(
                            policyPlan = plan,
                            uiPolicyPlan = plan,
                            travelFactors = existingPayload.travelFactors
                        )

                        // 3. Update travellers list
                        val updatedTravellerList = uiState.travellers.map { traveller ->
                            traveller.copy(
                                isPlanSelected = false
                            )
                        }

                        // Every traveller's isPlanSelected is reset, because the plan was just
                        // replaced.
                        uiState.copy(
                            nativePurchasePayload = updatedPayload,
                            travellers = updatedTravellerList
                        )
                    }
                }
                viewModel.setLoading(false)
            }
        )
    }
}
