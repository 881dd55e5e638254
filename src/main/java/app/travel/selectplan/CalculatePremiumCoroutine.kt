/*
 * Prices the selected travel plan before the user moves on from plan selection. First it copies
 * onto the shared discount the final promo fields of the voucher entry that matches the selected
 * plan. Then it runs two premium calculations in sequence: a full one with one adult and, if that
 * succeeds, a basic-only one with the real factors. The second result becomes the stored plan, the
 * first supplies the shown coverages, and both go into a purchase payload for the repository. The
 * busy flag goes up at the start and down on every exit path.
 */
package app.travel.selectplan

import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.OriginatingFrom
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update
import logging.AppLogger

/**
 * Reads and writes _uiState throughout, so selectedPlan.index must be a valid index into
 * policyPlanList, or the list access throws.
 */
suspend fun ProductSelectPlanViewModel.calculatePremiumCoroutine() {
    setBusy(true)
    // Only the first t2 layer is read. A missing link anywhere in the chain gives null, which
    // later clears the final promo fields.
    val voucherDiscount = _uiState.value.nativePurchasePayload.discount?.layeredPromoCode?.t2?.getOrNull(0)?.additionalVoucherDiscount
    val planList = _uiState.value.nativePurchasePayload.policyPlanList


    // Each of the four final promo fields comes from the first voucher entry whose planCode equals
    // the selected plan's id. With no match they all become null; with no discount the discount
    // stays null.
    _uiState.update { uiState ->
        val payload = _uiState.value.nativePurchasePayload
        uiState.copy(nativePurchasePayload = payload.copy(discount = payload.discount?.copy(finalPromoCode = voucherDiscount?.firstOrNull {it.planCode == planList[_uiState.value.selectedPlan.index].id}?.finalPromoCode, finalPromoValue = voucherDiscount?.firstOrNull {it.planCode == planList[_uiState.value.selectedPlan.index].id}?.finalPromoValue, finalPromoHash = voucherDiscount?.firstOrNull {it.planCode == planList[_uiState.value.selectedPlan.index].id}?.finalPromoHash, finalPromoRand = voucherDiscount?.firstOrNull {it.planCode == planList[_uiState.value.selectedPlan.index].id }?.finalPromoRand), travelFactors = _uiState.value.nativePurchasePayload.travelFactors))
    }

    // Built after the update, so the discount sent already carries the selected plan's final promo
    // fields. noOfAdults is forced to 1 for this call only.
    val calculatePremiumPayload = CalculatePremiumPayload(
        QuickComputeData(
            basicOnly = false,
            planCode = _uiState.value.nativePurchasePayload.policyPlanList[_uiState.value.selectedPlan.index].id,
            excludedCoverages = listOf(),
            factors = _uiState.value.nativePurchasePayload.travelFactors.copy(noOfAdults = 1),
            discount = _uiState.value.nativePurchasePayload.discount
        )
    )


    // A failure in either call logs, clears busy and emits an ErrorEvent. The second call runs
    // only after the first succeeds, and its coverages are marked unselected for uiPolicyPlan.
    productRepository.calculatePremium(calculatePremiumPayload)
        .fold(fnL = {
            AppLogger.d(it.message)
            setBusy(false)
            sendEvent(SelectPlanEvent.ErrorEvent(errorHelper.toFwdError(it)))
        }, fnR = { apiResponse ->
            val quickComputePayload = CalculatePremiumPayload(
                QuickComputeData(
                    basicOnly = true,
                    planCode = _uiState.value.nativePurchasePayload.policyPlanList[_uiState.value.selectedPlan.index].id,
                    excludedCoverages = listOf(),
                    factors = _uiState.value.nativePurchasePayload.travelFactors,
                    discount = _uiState.value.nativePurchasePayload.discount
                )
            )
            productRepository.calculatePremium(quickComputePayload)
                .fold(fnL = {
                    AppLogger.d("Failed-> ${it.message}")
                    setBusy(false)
                    sendEvent(SelectPlanEvent.ErrorEvent(errorHelper.toFwdError(it)))
                }, fnR = { quickComputeResponse ->
                    val quickComputeNativePurchaseElement = quickComputeResponse.firstOrNull() ?: _uiState.value.nativePurchasePayload.policyPlanList[_uiState.value.selectedPlan.index]

                    val factors = _uiState.value.nativePurchasePayload.travelFactors

                    val list = _uiState.value.nativePurchasePayload.policyPlanList.map {
                        // Only the entry with the same id is replaced by the basic-only result. If
                        // the response was empty, the fallback is the selected plan itself, so the
                        // list keeps its entries.
                        if (it.id == quickComputeNativePurchaseElement.id) {
                            quickComputeNativePurchaseElement
                        } else it
                    }

                    val selectedPlan = quickComputeNativePurchaseElement.copy(
                        policyCoverages = apiResponse.firstOrNull()?.policyCoverages?.map { it.copy(isSelected = false) }
                            ?: quickComputeNativePurchaseElement.policyCoverages
                    )

                    val nativePurchaseProdPayload = NativePurchasePayload(
                        flow = OriginatingFrom.Sale,
                        isAppliedCovid19 = _uiState.value.appliedCovid19Benefit,
                        travelPageContent = _uiState.value.nativePurchasePayload.travelPageContent,
                        covidCoverage = _uiState.value.covidCoverage,
                        uiPolicyPlan = selectedPlan,
                        policyPlan = quickComputeNativePurchaseElement,
                        policyPlanList = list,
                        travelFactors = factors,
                        discount = _uiState.value.nativePurchasePayload.discount
                    )
                    productRepository.createNativePurchase(nativePurchaseProdPayload)

                    setBusy(false)
                    sendEvent(event = SelectPlanEvent.ContinueEvent)
                })


        })


}
