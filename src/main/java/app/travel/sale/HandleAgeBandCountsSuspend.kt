/*
 * Recalculates the premium when the age-band counts change for the rider passed as traveller,
 * showing screen loading meanwhile. It sets that rider's selection from the counts and turns
 * unselected priced riders into a list of excluded coverages. It then sends that list and the new
 * counts to calculatePremium. On success the first returned plan supplies rider selection, limits
 * and loading, and both pricingState and saleState are updated. A failure is only logged and
 * clears loading, so both states stay as they were.
 */
package app.travel.sale

import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal suspend fun ProductSaleViewModel.handleAgeBandCountsSuspend(
    adultCount: Int,
    childCount: Int,
    infantCount: Int,
    traveller: Rider,
) {
    setScreenLoading(true)
    // The rider whose id matches traveller is selected only while at least one count is positive:
    // counts 0, 0, 0 deselect it, and 1, 0, 0 select it.
    val riders = pricingState.value.riders.map {
        if (traveller.id == it.id) {
            it.copy(
                isSelected = adultCount > 0 || childCount > 0 || infantCount > 0,
            )
        } else {
            it
        }
    }
    // Excluded coverages are the riders that are not selected and have both a name and a loading,
    // so a rider missing either is never excluded.
    val selectedRiders = riders.filter {
        !it.isSelected && it.name != null && it.loading != null
    }.map {
        it.id
    }
    // TRC033 brings TRC034..TRC037 along; without it those are dropped
    val ttdGriders = if (selectedRiders.any { it == "TRC033" }) {
        (selectedRiders + listOf("TRC034", "TRC035", "TRC036", "TRC037")).distinct()
    } else {
        selectedRiders.filter {
            it !in listOf("TRC034", "TRC035", "TRC036", "TRC037")
        }
    }
    val anySubRiderSelected = riders.any {
        it.id == "TRC033" && it.isSelected
    }
    val isIpta = anySubRiderSelected && riders.isNotEmpty()
    // A selected TRC033 cannot be in the excluded list, so these keep the given counts only when
    // TRC033 is selected and are 0 otherwise. For example, counts 2, 1, 0 with TRC033 unselected
    // store 0, 0, 0 in pricingState.
    val adult = if (!isIpta || "TRC033" in ttdGriders) 0 else adultCount
    val children = if (!isIpta || "TRC033" in ttdGriders) 0 else childCount
    val infants = if (!isIpta || "TRC033" in ttdGriders) 0 else infantCount

    // The request always carries the raw counts in its travel factors, whatever the TRC033 gate
    // above produced.
    val payload = CalculatePremiumPayload(
        quickComputeData = QuickComputeData(
            basicOnly = false,
            planCode = saleState.value.nativePurchasePayload.uiPolicyPlan.id,
            excludedCoverages = ttdGriders,
            factors = saleState.value.nativePurchasePayload.travelFactors.copy(
                ageBand1Count = adultCount,
                ageBand2Count = childCount,
                ageBand3Count = infantCount,
            ),
            discount = saleState.value.nativePurchasePayload.discount,
        )
    ).let {
        it.copy(
            quickComputeData = it.quickComputeData
        )
    }
    productRepository.calculatePremium(payload).foldSuspend(
        fnL = {
            AppLogger.error("failed rider-add-on ${it.message}")
            setScreenLoading(false)
        },
        fnR = {
            it.firstOrNull()?.run {
                // Only the first returned plan is used. An empty result changes no state, but
                // loading is still cleared below.
                val ridersById = this.policyCoverages.associateBy { it.id }
                val updatedRiders = riders.map() {
                    // A rider with a matching coverage takes isSelected, limitDisplay and loading
                    // from it, and any other rider is kept unchanged.
                    ridersById.get(it.id)?.run {
                        if (it.id == id) {
                            it.copy(
                                isSelected = isSelected,
                                limitDisplay = limitDisplay,
                                loading = loading,
                            )
                        } else {
                            it
                        }
                    } ?: it
                }
                val finalRiders = updatedRiders
                pricingState.update {
                    it.copy(
                        riders = finalRiders,
                        ageBandCount1 = adult,
                        ageBandCount2 = children,
                        ageBandCount3 = infants,
                    )
                }
                // The returned plan replaces both policyPlan and uiPolicyPlan, and every
                // traveller's preEx is reset to false.
                saleState.update {
                    it.copy(
                        nativePurchasePayload = saleState.value.nativePurchasePayload.copy(
                            travelFactors = saleState.value.nativePurchasePayload.travelFactors.copy(
                                ageBand1Count = adultCount,
                                ageBand2Count = childCount,
                                ageBand3Count = infantCount,
                            ),
                            policyPlan = this@run,
                            uiPolicyPlan = this@run,
                        ),
                        travellers = saleState.value.travellers.map {
                            it.copy(
                                preEx = false,
                            )
                        }
                    )
                }
            }
            setScreenLoading(false)
        }
    )
}
