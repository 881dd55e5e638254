/*
 * Applies a successful submit result to the profile view model's uiState, setting isProcessing and
 * copying the result's payout details into payoutPolicy.
 */
package payout

import kotlinx.coroutines.flow.update

internal class SubmitPayoutAction(
    private val fragment: PaymentFragment,
    private val state: PaymentEvent.SubmitSuccess
) : () -> Unit {
    override fun invoke() {
        with(fragment.profileViewModel) {
            val bankAccountNumber = state.result.payoutMethod
            // When the payout method is "N", "PayNow" becomes both the description and the bank
            // account; any other method uses the result's payoutBankAccount.
            val payoutBankAccount =
                if (state.result.payoutMethod == "N") "PayNow" else state.result.payoutBankAccount
            uiState.update {
                it.copy(
                    isProcessing = true,
                    payoutPolicy = uiStateFlow.value.payoutPolicy.copy(
                        paymentTypeDesc = payoutBankAccount,
                        paymentType = bankAccountNumber,
                        bankAccount = payoutBankAccount
                    )
                )
            }
        }
        // Events are one-shot (a channel), so no pending event is left to clear.
    }
}
