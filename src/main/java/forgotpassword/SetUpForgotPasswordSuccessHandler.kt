/*
 * Handles a successful login after a password reset by reporting whether a biometric token is
 * stored: a null token, or a null, empty or blank token string, gives false and anything else
 * true; loading is cleared before the event is sent.
 */
package forgotpassword

import co.obsatix.domain.models.auth.BiometricToken
import co.obsatix.domain.models.auth.result.MainToken
import kotlinx.coroutines.flow.update

class SetUpForgotPasswordSuccessHandler(
    private val viewModel: SetUpPasswordViewModel
) : suspend (MainToken) -> Unit {

    override suspend fun invoke(uiState: MainToken) {
        val biometricToken: BiometricToken? = viewModel.authRepository.getBiometricToken()
        val result = !biometricToken?.token.isNullOrBlank()
        viewModel.mutableState.update { it.copy(loading = false) }
        viewModel.sendEvent(ForgotPasswordEvent.ForgetPasswordSuccess(result))
    }
}
