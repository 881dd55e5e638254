/*
 * Stores text typed into an additional-info field: the first argument is matched against each
 * answer's code and the second becomes that answer's new value.
 */
package payout

import kotlinx.coroutines.flow.updateAndGet

class UpdateFieldValueReference(
    private val viewModel: LifeChangePaymentViewModel
) : (String, String) -> Unit {
    override fun invoke(bankCode: String, bankNumber: String) {
        viewModel.uiStateFlow.updateAndGet { uiState ->
            val selectedAdditionalInfoField = uiState.selectedAdditionalInfo
            // bankNumber is updated only for the "bankAccountNumber" code, which lets a later
            // payout method change prefill it; e.g. ("bankAccountNumber", "123") sets both
            // bankNumber and that answer to "123".
            uiState.copy(
                bankNumber = if (bankCode == "bankAccountNumber") bankNumber else uiState.bankNumber,
                selectedAdditionalInfo = selectedAdditionalInfoField.copy(
                    answerField = selectedAdditionalInfoField.answerField.map {
                        if (it.answerCode == bankCode) {
                            it.copy(
                                answerValue = bankNumber
                            )
                        } else it
                    }
                )
            )
        }
    }
}
