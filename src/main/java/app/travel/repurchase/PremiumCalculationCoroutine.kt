/*
 * Prices the repurchase quote. It marks the view model as processing, reads the discount and
 * travel factors from the current state and calls the premium use case with no excluded codes. The
 * result goes to one of two handlers. On failure, processing is cleared and an error event is
 * sent. On success, the priced plans, factors and discount are merged into the payload, and then a
 * specific-plan quote is started in premiumUpdateJob.
 */
package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.OriginatingFrom
import app.errors.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

data class PremiumCalculationCoroutine(
    private val viewModel: TravelRepurchaseViewModel
) {
    suspend fun invoke() {
        viewModel.setProcessing(true)

        // The discount and factors are read once, at call time, so a later change to the state is
        // not priced by this run.
        val retrievedDiscount = viewModel.uiStateMutable
            .value.nativePurchasePayload.discount

        val retrievedFactors = viewModel.uiStateMutable
            .value.nativePurchasePayload.travelFactors

        viewModel.calculatePremiumUseCase(
            discount = retrievedDiscount,
            factors = retrievedFactors,
            excludedCodes = emptyList()
        ).foldSuspend(
            PremiumErrorHandler(viewModel)::invoke,
            PremiumSuccessHandler(viewModel)::invoke
        )
    }

    data class PremiumSuccessHandler(
        private val viewModel: TravelRepurchaseViewModel
    ) {
        suspend operator fun invoke(payload: NativePurchasePayload) {
            // The update copies atomically, and the promo payload and code are taken from the
            // state at that moment rather than from the result.
            viewModel.uiStateMutable.update { state ->
                state.copy(
                    nativePurchasePayload = state.nativePurchasePayload.copy(
                        flow = OriginatingFrom.Repurchase,
                        policyPlanList = payload.policyPlanList,
                        travelFactors = payload.travelFactors,
                        discount = payload.discount,
                        verifyPromoCodePayload = state.verifyPromoCodePayload,
                        travelPromoCode = state.travelPromoCode
                    )
                )
            }
            // The pricing is done, as the error handler records for a failure; Next waits on it.
            viewModel.setProcessing(false)
            // Any earlier plan quote is cancelled first, so premiumUpdateJob always refers to the
            // newest launch.
            viewModel.premiumUpdateJob?.cancel()
            viewModel.premiumUpdateJob = null
            viewModel.premiumUpdateJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                CalculateSpecificPlanRoutine(viewModel)()
            }
        }
    }

    data class PremiumErrorHandler(
        private val viewModel: TravelRepurchaseViewModel
    ) {
        suspend operator fun invoke(error: AppException) {
            AppLogger.log(error.message)

            // Processing is cleared before the error event, so the screen does not stay busy after
            // a failure.
            viewModel.setProcessing(false)

            viewModel.sendEvent(
                OtpUiEvent.ErrorEvent(viewModel.errorHelper.toFwdError(error))
            )
        }
    }
}
