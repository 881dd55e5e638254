/*
 * Applies a bank picked from the sheet: hides the sheet, stores the bank as selectedBank and
 * writes its description into the current additional-info answers.
 */
package payout

import co.obsatix.domain.models.customer.policy.Bank
import kotlinx.coroutines.flow.updateAndGet

class OnSelectBankItemReference(
    private val viewModel: LifeChangePaymentViewModel
) : (Bank) -> Unit {
    override fun invoke(bank: Bank) {
        viewModel.uiStateFlow.updateAndGet { uiState ->
            val selectedAdditionalInfoField = uiState.selectedAdditionalInfo
            uiState.copy(
                showBottomSheet = false,
                selectedBank = bank,
                selectedAdditionalInfo = selectedAdditionalInfoField.copy(
                    answerField = selectedAdditionalInfoField.answerField.map {
                        // Only answers coded exactly "bank" get the description; others pass
                        // through unchanged, and if none matches, the bank is still kept in
                        // selectedBank.
                        if (it.answerCode == "bank") {
                            it.copy(
                                answerValue = bank.description
                            )
                        } else it
                    }
                )
            )
        }
    }
}
