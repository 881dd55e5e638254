/*
 * Switches the chosen payout method and rebuilds the additional-info answers for it. It finds the
 * additional-info section whose questionCode equals the chosen answer's code, then prefills the
 * holder name and NRIC from the profile, and the bank and account number from any bank already
 * selected, so earlier entries survive a method change.
 */
package payout

import co.obsatix.domain.models.customer.policy.AnswerField
import kotlinx.coroutines.flow.updateAndGet

class UpdatePayoutMethodReference(
    private val viewModel: LifeChangePaymentViewModel
) : (AnswerField) -> Unit {
    override fun invoke(newAnswerField: AnswerField) {
        val snapshot = viewModel.uiStateFlow.value
        val profile = snapshot.profile
        // Read once from a snapshot taken before the update; the !! throws if no section's
        // questionCode equals the answer code.
        val selectedInfo = snapshot.payoutMethodSection.additionalInfo
            .find { additionalInfo ->
                additionalInfo.questionCode == newAnswerField.answerCode
            }!!

        viewModel.uiStateFlow.updateAndGet { uiState ->
            uiState.copy(
                selectedPayoutMethod = newAnswerField,
                selectedAdditionalInfo = selectedInfo.copy(
                    answerField = selectedInfo.answerField.map { answerDetailField ->
                        // Prefill holder fields from the profile and bank fields from the chosen bank
                        when {
                            // Holder fields match by substring, so any code containing the key
                            // qualifies; they are locked when the profile has a value and editable
                            // only when it is empty or null.
                            answerDetailField.answerCode.contains("nameAccountHolder") ->
                                answerDetailField.copy(
                                    answerValue = profile.name,
                                    enabled = profile.name.isEmpty()
                                )

                            answerDetailField.answerCode.contains("nricAccountHolder") ->
                                answerDetailField.copy(
                                    answerValue = profile.nric ?: "",
                                    enabled = profile.nric.isNullOrEmpty()
                                )

                            // Bank fields are filled only when selectedBank has a non-empty
                            // bankCode, read from the current state at update time; otherwise they
                            // keep the section's own value.
                            answerDetailField.answerCode == "bank" &&
                                    viewModel.uiState.value.selectedBank.bankCode.isNotEmpty() ->
                                answerDetailField.copy(
                                    answerValue = viewModel.uiState.value.selectedBank.description
                                )

                            answerDetailField.answerCode == "bankAccountNumber" &&
                                    viewModel.uiState.value.selectedBank.bankCode.isNotEmpty() ->
                                answerDetailField.copy(
                                    answerValue = viewModel.uiState.value.bankNumber
                                )

                            else ->
                                answerDetailField
                        }
                    }
                )
            )
        }
    }
}
