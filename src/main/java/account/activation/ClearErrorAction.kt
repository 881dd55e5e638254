package account.activation

import kotlinx.coroutines.flow.update

class ClearErrorAction(private val host: ActivateAccountV2Fragment) : () -> Unit {
    override fun invoke() {
        // Clears the error shown under the NRIC field.
        host.viewModel.uiState.update { it.copy(error = null) }
    }
}
