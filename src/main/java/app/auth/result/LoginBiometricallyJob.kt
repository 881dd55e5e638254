/*
 * Exchanges a stored biometric token for a main token through the auth repository and turns the
 * outcome into an AuthState event on the view model. The loading flag is raised before the call
 * and lowered by whichever handler fold invokes, so each handler must reset it.
 */
package app.auth.result

import app.errors.AppException
import co.obsatix.domain.models.auth.result.MainToken

class LoginBiometricallyJob(private val viewModel: StartViewModel, private val token: String) {
    suspend fun run() {
        viewModel.loading.value = true
        viewModel.authRepository.refreshToken(token).fold(
            OnLoginResult(viewModel),
            OnLoginSuccess(viewModel)
        )
    }

    class OnLoginResult(private val viewModel: StartViewModel) : (AppException) -> Unit {
        override fun invoke(error: AppException) {
            viewModel.loading.value = false
            // Only API errors carry a code; the listed codes map to dedicated states, and any
            // other code or error type becomes a generic Error built by errorHelper.
            if (error is AppException.ApiError) {
                val code = error.errorCode
                val message = error.message
                val title = error.title

                val state = when (code) {
                    4001 -> AuthState.InvalidInputs(title, message)
                    4002 -> AuthState.PolicyHolderExist(title, message)
                    4007 -> AuthState.AccountSoftLocked(title, message)
                    4008 -> AuthState.AccountHardLocked(title, message)
                    4009 -> AuthState.AccountSuspended(title, message)
                    498 -> {
                        // Besides reporting the invalid token, this code clears the stored master
                        // data before the state is built.
                        viewModel.preferenceStorage.clearMasterData()
                        AuthState.BiometricTokenInvalid(title, message)
                    }
                    else -> AuthState.Error(viewModel.errorHelper.toFwdError(error))
                }
                viewModel.postEvent(state)
            } else {
                viewModel.postEvent(AuthState.Error(viewModel.errorHelper.toFwdError(error)))
            }
        }
    }

    class OnLoginSuccess(private val viewModel: StartViewModel) : (MainToken) -> Unit {
        override fun invoke(mainToken: MainToken) {
            viewModel.loading.value = false
            viewModel.postEvent(AuthState.Idle)
        }
    }
}
