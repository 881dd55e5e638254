package account.activation

import kotlinx.coroutines.flow.update
import app.validation.NricValidator

class ActivateAccountCoroutine(private val viewModel: ActivateAccountV2ViewModel) {
    // Validates the entered NRIC, calls the auth repository and sends the outcome as an event
    suspend fun activateAccount() {
        val nric = viewModel.uiState.value.nricValue

        // loading is set before validation runs.
        viewModel.uiState.update { it.copy(loading = true) }

        // Only an NRIC that passes validation reaches resendOtp.
        if (NricValidator.isValidNric(nric)) {
            val nric = viewModel.uiState.value.nricValue
            val either = viewModel.authRepository.resendOtp(nric)
            // Both outcomes clear loading before sending their event.
            either.fold(
                { error ->
                    viewModel.uiState.update { it.copy(loading = false) }
                    viewModel.sendEvent(
                        ActivateAccountResult.ActivateAccountError(
                            viewModel.errorHelper.toFwdError(error)
                        )
                    )
                },
                {
                    viewModel.uiState.update { it.copy(loading = false) }
                    viewModel.sendEvent(ActivateAccountResult.ActivateAccountSuccess(viewModel.uiState.value.mobileNo, viewModel.uiState.value.nricValue))
                }
            )
        } else {
            // An invalid NRIC clears loading, shows the error and disables Next without any network call.
            viewModel.uiState.update { it.copy(loading = false, error = "Invalid NRIC/FIN. Please try again.", nextBtnEnabled = false) }
        }
    }
}
