/*
 * Handles a successful activation sign-up: clears the loading flag, maps the returned OTP token
 * result through the view model's token mapper and emits it in a success event.
 */
package forgotpassword

import co.obsatix.domain.models.auth.result.OtpTokenResult
import kotlinx.coroutines.flow.update

class SetUpActivatedPasswordSuccessHandler(
    private val viewModel: SetUpPasswordViewModel
) : (OtpTokenResult) -> Unit {

    override fun invoke(client: OtpTokenResult) {
        viewModel.mutableState.update { it.copy(loading = false) }
        val token = viewModel.tokenMapper.toOtpToken(client)
        viewModel.sendEvent(ForgotPasswordEvent.SetUpPasswordSuccess(token))
    }
}
