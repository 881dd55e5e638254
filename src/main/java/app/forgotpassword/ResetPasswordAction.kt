/*
 * Launches the OTP request in viewModelScope for the NRIC currently in state and turns its result
 * into one event. The first fold branch maps its value through errorHelper into an Error event,
 * and the second maps it through tokenMapper into a SuccessResetPassword event. Both branches
 * clear the loading flag before sending, so loading ends on either outcome.
 */
package app.forgotpassword

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResetPasswordAction(val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            val nric = viewModel.state.value.nricValue
            viewModel.authRepository.requestVerificationOtp(nric).fold(
                {
                    viewModel.setLoading(false)
                    viewModel.sendEvent(
                        ForgotPassEvent.Error(viewModel.errorHelper.toFwdError(it))
                    )

                },
                {
                    viewModel.setLoading(false)
                    // Phone number is read from state when the request completes; NRIC is the
                    // value the request was sent with.
                    viewModel.sendEvent(
                        ForgotPassEvent.SuccessResetPassword(
                                viewModel.tokenMapper.toOtpToken(it),
                                viewModel.state.value.phoneNo,
                                nric
                            )
                    )
                }
            )
        }
    }
}
