/*
 * Performs one PayNow update for a referral view model. It sets loading, calls the customer
 * repository, then clears loading and posts Error or Idle. Every outcome clears loading.
 */
package app.referral.paynow

import app.errors.AppException
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload

class UpdatePayNowRunner(
    private val viewModel: ReferralPayNowViewModel,
    private val payload: UpdatePayNowPayload
) {
    /**
     * Suspends for the repository call, so it must run inside a coroutine.
     */
    suspend fun run() = with(viewModel) {
        loading.value = true
        val result = customerRepository.updatePayNow(payload)
        // The first lambda handles an AppException failure; the second handles Unit success.
        result.fold({ onError(it) }, { onSuccess(it) })
    }

    private fun ReferralPayNowViewModel.onError(error: AppException) {
        loading.value = false
        // The error is converted by errorHelper before being posted as an event.
        postEvent(ReferralPayNowEvent.Error(errorHelper.toFwdError(error)))
    }

    private fun ReferralPayNowViewModel.onSuccess(unit: Unit) {
        loading.value = false
        postEvent(ReferralPayNowEvent.Idle)
    }
}
