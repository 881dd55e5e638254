package transaction

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class MakeTransactionAction(val viewModel: TransactionConfirmationViewModel) {

    /**
     * A missing transactionInfo deducts 0.0, leaving the stored value unchanged. The deduction
     * happens before the loading state is shown.
     */
    suspend fun run() {
        // Deduct the transaction amount from the stored value
        viewModel.bravoZaRepository.setValue(
            viewModel.bravoZaRepository.getValue() - (viewModel.state.value.transactionInfo?.amount ?: 0.0)
        )

        // Show the loading state for two seconds before proceeding
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }
        delay(2000)
        viewModel.uiState.update {
            it.copy(isLoading = false)
        }
        // Proceed is sent only after loading is cleared, two seconds after the deduction.
        viewModel.sendEvent(ConfirmationEvent.Proceed)
    }

}
