/*
 * Handles a failed login after a password reset: clears the loading flag, then emits an error
 * event with the exception mapped by the view model's error helper.
 */
package forgotpassword

import app.errors.AppException
import kotlinx.coroutines.flow.update

class SetUpForgotPasswordErrorHandler(
    private val viewModel: SetUpPasswordViewModel
) : suspend (AppException) -> Unit {

    override suspend fun invoke(exception: AppException) {
        viewModel.mutableState.update { it.copy(loading = false) }
        viewModel.sendEvent(
            ForgotPasswordEvent.Error(
                viewModel.errorHelper.toFwdError(exception)
            )
        )
    }
}
