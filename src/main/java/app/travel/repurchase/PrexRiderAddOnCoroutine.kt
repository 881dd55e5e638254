/*
 * Recomputes the travel premium after a PREX rider change and writes the result into view-model
 * state. Riders come from factorsStateMutable. The unselected ones go to
 * productRepository.calculatePremium as excluded coverages. The first returned plan then refreshes
 * both the rider list and the purchase payload in uiStateMutable. Loading is set on entry and
 * cleared on both the failure and success paths.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal suspend fun TravelRepurchaseViewModel.handlePrexRider(prexRiderValue: Int) {
    setLoading(true)

    val currentRiders = factorsStateMutable.value.riders
    // TRC034 to TRC037 are dropped here, so they are neither sent on their own nor kept in the
    // rider list written back below.
    val baseRiders = currentRiders
        .filter {
            it.id != "TRC034" &&
                it.id != "TRC035" &&
                it.id != "TRC036" &&
                it.id != "TRC037"
        }

    // Unselected riders that have both a name and a loading become the excluded coverages, while
    // selected riders stay in the quote.
    val baseRiderIds = baseRiders
        .filter { !it.isSelected && it.name != null && it.loading != null }
        .map { it.id }

    // TRC034-TRC037 are only requested together with TRC033
    val riderIds = if (baseRiderIds.contains("TRC033")) {
        (baseRiderIds.toSet() + setOf("TRC034", "TRC035", "TRC036", "TRC037")).toList()
    } else {
        baseRiderIds
            .filterNot { it == "TRC034" || it == "TRC035" || it == "TRC036" || it == "TRC037" }
    }

    val selectedPrex = baseRiders.count { it.id == "TRC033" && it.isSelected }
    // Selected riders are never in the excluded list, so this comes out as prexRiderValue only
    // when TRC033 is selected. For example, it is 3 for a value of 3 with TRC033 selected, and 0
    // otherwise.
    val maxPrexTraveller = if (!riderIds.contains("TRC033") && selectedPrex > 0) prexRiderValue else 0

    val data = productRepository.calculatePremium(
        CalculatePremiumPayload(
            QuickComputeData(
                basicOnly = false,
                planCode = uiStateMutable.value.nativePurchasePayload.uiPolicyPlan.id,
                excludedCoverages = riderIds,
                factors = uiStateMutable.value.nativePurchasePayload.travelFactors.copy(
                    prexValue = maxPrexTraveller
                ),
                discount = uiStateMutable.value.nativePurchasePayload.discount
            )
        )
    )

    // An empty result list leaves both states untouched but still clears loading.
    data.foldSuspend(
        onLeft = { reason ->
            AppLogger.log("failed rider-add-on ${reason.message}")
            setLoading(false)
        },
        onRight = { list ->
            list.firstOrNull()?.let { result ->
                val resultRidersById = result.selectedRiders.associateBy { it.id }

                // Only riders that appear in the returned plan are refreshed, matched by id; every
                // other rider keeps its current selection, loading and limit.
                factorsStateMutable.update { state ->
                    val updatedRiders = baseRiders.map { currentRider ->
                        val refreshedRider = resultRidersById[currentRider.id]
                        if (refreshedRider?.id == currentRider.id) {
                            currentRider.copy(
                                isSelected = refreshedRider.isSelected,
                                loading = refreshedRider.loading,
                                limitDisplay = refreshedRider.limitDisplay
                            )
                        } else {
                            currentRider
                        }
                    }

                    // A traveller count of 0 is stored as a maximum of 1, while the payload below
                    // keeps the 0.
                    state.copy(
                        riders = updatedRiders,
                        maxNoOfPrexTraveller = if (maxPrexTraveller == 0) 1 else maxPrexTraveller
                    )
                }

                uiStateMutable.update { state ->
                    state.copy(
                        nativePurchasePayload = state.nativePurchasePayload.copy(
                            policyPlan = result,
                            uiPolicyPlan = result,
                            travelFactors = state.nativePurchasePayload.travelFactors.copy(
                                prexValue = maxPrexTraveller
                            )
                        )
                    )
                }
            }
            setLoading(false)
        }
    )
}
