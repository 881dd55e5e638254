/*
 * Recalculates a travel premium after a rider's age-band counts change, then writes the result
 * into two state flows. It builds the rider list and excluded coverages from the rider screen
 * state and sends them with the purchase payload's plan, factors and discount to the premium
 * calculation. On success it merges the first returned plan's riders back into the rider screen
 * and stores that plan and the counts in the purchase state. Loading is switched on first and off
 * on every outcome.
 */
package app.travel.repurchase

import app.travel.rider.RiderScreenState
import timber.log.Timber
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update

internal suspend fun TravelRepurchaseViewModel.handleAgeBandCounts(
    band1: Int, band2: Int, band3: Int, rider: Rider
) {
    setLoading(true)
    // Requires the rider screen to be in RiderUiState. This snapshot, not the later current state,
    // is the base for the merged rider list.
    val ui = (factorsStateMutable.value as RiderScreenState.RiderUiState)
    // Only the passed rider changes: it is selected when any band count is above zero, e.g.
    // (0,0,2) selects it and (0,0,0) clears it.
    val updated = ui.riders.map { r -> if (rider.id == r.id) r.copy(isSelected = band1 > 0 || band2 > 0 || band3 > 0) else r }
    // Unselected riders with both a name and a loading become the excluded coverages sent in the
    // payload.
    var selectedIds = updated.filter { !it.isSelected && it.name != null && it.loading != null }.map { it.id }
    val travelAddOns = setOf("TRC034", "TRC035", "TRC036", "TRC037")

    // The four codes follow TRC033: excluding [TRC033, X] gives [TRC033, X, TRC034, TRC035,
    // TRC036, TRC037], while [TRC035, X] gives [X].
    selectedIds = if (selectedIds.contains("TRC033")) {
        (selectedIds.toSet() + travelAddOns).toList()
    } else {
        selectedIds.filterNot { it in travelAddOns }
    }

    var adjustedBand1 = band1
    var adjustedBand2 = band2
    var adjustedBand3 = band3
    // These zeroed counts only reach the rider screen; the payload and the purchase state keep the
    // counts as passed.
    if (selectedIds.contains("TRC033") || updated.none { it.id == "TRC033" && it.isSelected }) { adjustedBand1 = 0;adjustedBand2=0;adjustedBand3=0 }
    val state = uiStateMutable.value as TravelRepurchaseState.UiState
    val payload = CalculatePremiumPayload(
        quickComputeData = QuickComputeData(
            false,
            planCode = state.nativePurchasePayload.uiPolicyPlan.id,
            excludedCoverages = selectedIds,
            factors = state.nativePurchasePayload.travelFactors.copy(ageBand1Count = band1, ageBand2Count = band2, ageBand3Count = band3),
            discount = state.nativePurchasePayload.discount
        )
    )
    // The left branch reports the error. The right branch uses only the first returned plan and
    // just clears loading if the list is empty.
    productRepository.calculatePremium(payload).foldSuspend(
        fnL = {
            Timber.d("failed rider-add-on ${it.message}")
            setLoading(false)
            emitEvent(OtpUiEvent.ErrorEvent(errorHelper.toFwdError(it)))
        },
        fnR = { list ->
            val plan = list.firstOrNull()
            if (plan != null) {
                val selectedById = plan.selectedRiders.associateBy { it.id }
                // Riders missing from the plan's selected riders keep their local values.
                factorsStateMutable.update { currentState ->
                    val newList = updated.map { item ->
                        val found = selectedById[item.id]
                        if (found != null && found.id == item.id) {
                            item.copy(
                                isSelected = found.isSelected,
                                limitDisplay = found.limitDisplay,
                                loading = found.loading
                            )
                        } else item
                    }
                    (currentState as RiderScreenState.RiderUiState).copy(
                        riders = newList,
                        ageBandCount1 = adjustedBand1,
                        ageBandCount2 = adjustedBand2,
                        ageBandCount3 = adjustedBand3
                    )
                }
                uiStateMutable.update { current ->
                    current as TravelRepurchaseState.UiState
                    // A recalculated premium clears every traveller's preEx.
                    current.copy(
                        nativePurchasePayload = current.nativePurchasePayload.copy(
                            policyPlan = plan,
                            uiPolicyPlan = plan,
                            travelFactors = current.nativePurchasePayload.travelFactors.copy(ageBand1Count = band1, ageBand2Count = band2,ageBand3Count = band3)
                        ),
                        travellers = current.travellers.map { it.copy(preEx = false) }
                    )
                }
            }
            setLoading(false)
        }
    )
}
