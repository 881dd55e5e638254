/*
 * Builds a payout request from one snapshot of the view model's UI state and sends it through the
 * policy repository. While the request is pending, the loading flag is set and the bottom sheet is
 * hidden. Both outcomes clear the loading flag before emitting a SubmitError or SubmitSuccess
 * event.
 */
package payout

import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload

import kotlinx.coroutines.flow.update

import logging.AppLogger

/**
 * Submits the selected payout method for the current policy and reports the outcome as an event.
 */
internal class ConfirmAndPayJob(
    private val viewModel: LifeChangePaymentViewModel
) {
    suspend fun confirmAndPay() {
        val stateFlow = viewModel.uiStateFlow
        // The state is read once, so edits made while the request is running do not reach the
        // payload.
        val state = stateFlow.value

        // The double-bang assertions throw unless a profile and a payout method are already in
        // state, so this must run only after both are set.
        val profile = state.profile!!
        val nric = profile.nric ?: ""
        val payoutMethod = state.selectedPayoutMethod!!
        // An answer code of payNow maps to N; every other code, bankTransfer included, maps to F.
        val changeBankAc = if (payoutMethod.answerCode == "payNow") {
            "N"
        } else {
            "F"
        }
        // If the method is not a bank transfer, the account falls back to the NRIC. For example,
        // payNow sends bank code PAYNOW with the NRIC as the account.
        val bankNumber = if (payoutMethod.answerCode == "bankTransfer") state.bankNumber else null
        val payload = LifeChangePayoutPayload(
            nric = nric,
            payoutMethod = changeBankAc,
            payoutBankCode = if (payoutMethod.answerCode == "bankTransfer") {
                state.selectedBank!!.bankCode
            } else {
                "PAYNOW"
            },
            payoutBankAccount = bankNumber ?: nric,
            payoutPolicy = state.payoutPolicy,
            source = "Mobile App",
            policy = state.policy,
            attachments = state.attachmentFiles,
        )

        // This is set before the suspending call, so progress shows for the whole request.
        stateFlow.update { it.copy(isLoading = true, showBottomSheet = false) }

        viewModel.policyRepository.requestLifeChangePayout(payload)
            .fold(
                { error ->
                    AppLogger.logError(error)
                    // Loading is cleared on both branches before the event is emitted.
                    stateFlow.update { it.copy(isLoading = false) }
                    viewModel.emit(PaymentEvent.SubmitError(viewModel.errorHelper.toFwdError(error)))
                },
                { result ->
                    stateFlow.update { it.copy(isLoading = false) }
                    viewModel.emit(PaymentEvent.SubmitSuccess(result))
                }
            )
    }
}
