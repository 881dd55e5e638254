/*
 * Recalculates the premium for the plan held in quoteData during a travel repurchase, rebuilds the
 * purchase payload, then starts loading rider content. Every step reads and writes the view
 * model's uiStateMutable and factorsStateMutable flows, so each later step sees what the earlier
 * ones wrote. Control runs from voucher matching, to a full calculation for one adult, to a basic
 * calculation with the original factors. It then rebuilds the payload, sends the purchase request
 * through senRequestOnLion and launches LoadRiderContentCoroutine. If either calculation fails,
 * the routine logs, clears loading, sets an Error state and skips all later steps.
 */
package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.OriginatingFrom
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Holds no state of its own; every read and write goes through the passed view model.
 */
class CalculateSpecificPlanRoutine(private val viewModel: TravelRepurchaseViewModel) {

    /**
     * Suspends while the premium calculations run, but returns without waiting for the
     * rider-content job it launches at the end.
     */
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        // Takes the voucher list from the first t2 entry of the layered promo code. Any null along
        // that chain leaves this null, so all four final promo fields below become null.
        val additionalVoucherDiscount =
            viewModel.uiStateMutable.value.nativePurchasePayload.discount?.layeredPromoCode
                ?.t2?.firstOrNull()?.additionalVoucherDiscount
        // Apply the voucher values that belong to the currently quoted plan
        viewModel.uiStateMutable.update {
            // Each lookup matches planCode against quoteData.policyPlan.id. When no entry matches,
            // the field is set to null, which clears voucher values from an earlier plan. If
            // discount itself is null, it stays null.
            it.copy(
                nativePurchasePayload = viewModel.uiStateMutable.value.nativePurchasePayload.copy(
                    discount = viewModel.uiStateMutable.value.nativePurchasePayload.discount?.copy(
                        finalPromoCode = additionalVoucherDiscount?.firstOrNull { ad -> ad.planCode == viewModel.uiStateMutable.value.quoteData.policyPlan.id }?.finalPromoCode,
                        finalPromoValue = additionalVoucherDiscount?.firstOrNull { ad -> ad.planCode == viewModel.uiStateMutable.value.quoteData.policyPlan.id }?.finalPromoValue,
                        finalPromoHash = additionalVoucherDiscount?.firstOrNull { ad -> ad.planCode == viewModel.uiStateMutable.value.quoteData.policyPlan.id }?.finalPromoHash,
                        finalPromoRand = additionalVoucherDiscount?.firstOrNull { ad -> ad.planCode == viewModel.uiStateMutable.value.quoteData.policyPlan.id }?.finalPromoRand,
                    )
                )
            )
        }

        // This call has basicOnly false, forces noOfAdults to 1 and sends the discount updated
        // just above. Its plans are used only as the source of the rider list further down.
        val result = viewModel.productRepository.calculatePremium(
            CalculatePremiumPayload(
                quickComputeData = QuickComputeData(
                    basicOnly = false,
                    planCode = viewModel.uiStateMutable.value.quoteData.policyPlan.id,
                    emptyList(),
                    factors = viewModel.uiStateMutable.value.nativePurchasePayload.travelFactors.copy(
                        noOfAdults = 1,
                    ),
                    discount = viewModel.uiStateMutable.value.nativePurchasePayload.discount,
                )
            )
        )

        // The first lambda handles a failed calculation; the second receives the calculated plans
        // and runs the basic calculation with the unmodified travel factors.
        result.foldSuspend({
            AppLogger.Default.error(it.message)
            viewModel.setLoading(false)
            viewModel.setState(
                RepurchaseState.Error(viewModel.errorHelper.toFwdError(it))
            )
        }, { plans ->
            viewModel.productRepository.calculatePremium(
                CalculatePremiumPayload(
                    quickComputeData = QuickComputeData(
                        basicOnly = true,
                        planCode = viewModel.uiStateMutable.value.quoteData.policyPlan.id,
                        emptyList(),
                        factors = viewModel.uiStateMutable.value.nativePurchasePayload.travelFactors,
                        discount = viewModel.uiStateMutable.value.nativePurchasePayload.discount
                    )
                )
            ).foldSuspend({
                // A failure in the basic calculation is handled the same way, and nothing from the
                // first calculation is kept.
                AppLogger.Default.error("Failed-> ${it.message}")
                viewModel.setLoading(false)
                viewModel.setState(
                    RepurchaseState.Error(viewModel.errorHelper.toFwdError(it))
                )
            }, fCalculatedPlans@{ calculatedPlans ->
                val selectedPlan = calculatedPlans.firstOrNull() ?: viewModel.uiStateMutable.value.nativePurchasePayload.policyPlanList.firstOrNull {
                    it.id == viewModel.uiStateMutable.value.quoteData.policyPlan.id
                }
                // Riders of the first plan start unselected; otherwise the selected plan's riders are used
                val measurePolicyCoverages =
                    plans.firstOrNull()?.policyCoverages?.map { coverage ->
                        coverage.copy(isSelected = false)
                    } ?: selectedPlan?.policyCoverages ?: listOf()

                // Builds a new payload with flow Repurchase instead of copying the old one.
                // policyPlanList replaces the entry with the same id by selectedPlan. policyPlan
                // keeps the calculated coverages, while uiPolicyPlan carries
                // measurePolicyCoverages.
                viewModel.uiStateMutable.update {
                    it.copy(
                        nativePurchasePayload = NativePurchasePayload(
                            flow = OriginatingFrom.Repurchase,
                            viewModel.uiStateMutable.value.appliedCovid19Benefit,
                            policyholder = viewModel.uiStateMutable.value.nativePurchasePayload.policyholder,
                            travelFactors = viewModel.uiStateMutable.value.nativePurchasePayload.travelFactors,
                            policyPlanList = viewModel.uiStateMutable.value.nativePurchasePayload.policyPlanList.map { plan ->
                                if (plan.id == selectedPlan?.id) selectedPlan else plan
                            },
                            policyPlan = selectedPlan ?: PolicyPlan.empty(),
                            uiPolicyPlan = selectedPlan?.copy(
                                policyCoverages = measurePolicyCoverages,
                            ) ?: PolicyPlan.empty(),
                            verifyPromoCodePayload = viewModel.uiStateMutable.value.nativePurchasePayload.verifyPromoCodePayload,
                            travelPromoCode = viewModel.uiStateMutable.value.nativePurchasePayload.travelPromoCode,
                            discount = viewModel.uiStateMutable.value.nativePurchasePayload.discount,
                        )
                    )
                }

                // Keeps the factors state's riders equal to the coverages shown in uiPolicyPlan.
                viewModel.factorsStateMutable.update {
                    it.copy(riders = measurePolicyCoverages)
                }

                // Each of the three callbacks ends by calling createNativePurchase with the
                // payload just built, plus travelPageContent and copySavedTraveller. Only
                // onApiResponse stores the response as covidCoverage in UI state and adds it to
                // the payload. After an API error, the purchase is still created, without covid
                // coverage.
                viewModel.senRequestOnLion(blocCall = {
                    viewModel.productRepository.createNativePurchase(
                        viewModel.uiStateMutable.value.nativePurchasePayload.copy(
                            travelPageContent = viewModel.uiStateMutable.value.travelPageContent,
                            copySavedTravellers = viewModel.uiStateMutable.value.copySavedTraveller
                        )
                    )
                }, onApiError = {
                    AppLogger.Default.error(it.message)
                    viewModel.productRepository.createNativePurchase(
                        viewModel.uiStateMutable.value.nativePurchasePayload.copy(
                            travelPageContent = viewModel.uiStateMutable.value.travelPageContent,
                            copySavedTravellers = viewModel.uiStateMutable.value.copySavedTraveller
                        )
                    )
                }, onApiResponse = {
                    viewModel.uiStateMutable.update { old ->
                        old.copy(covidCoverage = it)
                    }
                    viewModel.productRepository.createNativePurchase(
                        viewModel.uiStateMutable.value.nativePurchasePayload.copy(
                            travelPageContent = viewModel.uiStateMutable.value.travelPageContent,
                            covidCoverage = it,
                            copySavedTravellers = viewModel.uiStateMutable.value.copySavedTraveller
                        )
                    )
                })

                // Cancels any earlier job held in sheetJob so it does not run alongside the new
                // rider-content load.
                viewModel.sheetJob?.cancel()
                viewModel.sheetJob = null
                viewModel.setLoading(true)
                // Runs on Dispatchers.IO within viewModelScope. Both onDone and onError set
                // SubmittingState, so the flow moves on whether or not rider content loads.
                // Loading is not cleared here.
                viewModel.sheetJob = viewModel.viewModelScope.launch(
                    context = Dispatchers.IO,
                    block = LoadRiderContentCoroutine(viewModel = viewModel, onDone = {
                        viewModel.setState(RepurchaseState.SubmittingState)
                    }, onError = {
                        viewModel.setState(RepurchaseState.SubmittingState)
                    })
                )
            })
        })
    }
}
