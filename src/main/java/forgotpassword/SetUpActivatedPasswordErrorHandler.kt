/*
 * Handles a failed activation sign-up: clears the loading flag first, then emits an error event
 * carrying the exception mapped through the view model's error helper.
 */
package forgotpassword

import app.errors.AppException
import kotlinx.coroutines.flow.update

class SetUpActivatedPasswordErrorHandler(
    private val viewModel: SetUpPasswordViewModel
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        viewModel.mutableState.update { it.copy(loading = false) }
        viewModel.sendEvent(
            ForgotPasswordEvent.Error(
                viewModel.errorHelper.toFwdError(exception)
            )
        )
    }
}
