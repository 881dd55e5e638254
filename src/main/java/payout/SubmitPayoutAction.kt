package payout

import kotlinx.coroutines.flow.update

private class SubmitPayoutAction(
    private val viewModel: PaymentFragment,
    private val state: PayoutAlertEvent.SubmitSuccessEvent
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if profileViewModel holds another view model type.
        with(viewModel.profileViewModel.value as ManageLifePolicyViewModel) {
            val bankAccountNumber = state.result.payoutMethod
            val payoutBankAccount =
                if (state.result.payoutMethod == "N") "PayNow" else state.result.payoutBankAccount
            uiStateFlow.update {
                it.copy(
                    isProcessing = true,
                    payoutPolicy = uiStateFlow.value.payoutPolicy.copy(
                        payoutBankAccount = payoutBankAccount,
                        payoutMethod = bankAccountNumber,
                        bankAccountNumber = payoutBankAccount
                    )
                )
            }
        }
        // The event is cleared only after the ui state update.
        viewModel.events.send(null)
    }
}
