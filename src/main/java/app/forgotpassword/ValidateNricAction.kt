/*
 * Hides the keyboard and marks the view model as loading. For a valid NRIC it then starts the OTP
 * request. Otherwise a single state update clears loading, sets an error message and disables the
 * next button.
 */
package app.forgotpassword

import app.extensions.closeKeyboard as hideKeyboard
import app.validation.NricValidator

import kotlinx.coroutines.flow.update

class ValidateNricAction(val receiver: ForgotPasswordV2Fragment, val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override fun invoke() {
        receiver.hideKeyboard()
        val actionCallBack = ResetPasswordAction(viewModel)
        // For a valid NRIC, loading stays set until ResetPasswordAction clears it when the request
        // finishes.
        viewModel.setLoading(true)
        if (NricValidator.isValidNric(viewModel.state.value.nricValue)) {
            actionCallBack.invoke()
        } else {
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    error = "Invalid NRIC/FIN. Please try again.",
                    isError = true,
                    nextBtnEnabled = false
                )
            }
        }
    }
}
