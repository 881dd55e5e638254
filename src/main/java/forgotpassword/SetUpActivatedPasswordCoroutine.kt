/*
 * Sends the owner sign-up that activates an account: builds the request from the view model's
 * state and a fetched device id, then passes the repository's result to the activation handlers.
 */
package forgotpassword

import android.util.Base64
import app.ui.foundation.toKeyBytes
import co.obsatix.domain.models.auth.payload.SignUpOwnerPayload

class SetUpActivatedPasswordCoroutine(
    private val viewModel: SetUpPasswordViewModel
) {
    suspend operator fun invoke() {
        val request = SignUpOwnerPayload(
            nric = viewModel.mutableState.value.nric,
            mobileNo = viewModel.mutableState.value.mobileNo,
            password = Base64.encodeToString(viewModel.mutableState.value.passwordValue.toKeyBytes(), Base64.NO_WRAP),
            deviceId = viewModel.fetchDeviceId(),
        )

        // fold runs exactly one of the two handlers, and both of them clear the loading flag.
        viewModel.authRepository
            .signUpOwner(request)
            .fold(
                onFailure = SetUpActivatedPasswordErrorHandler(viewModel),
                onSuccess = SetUpActivatedPasswordSuccessHandler(viewModel)
            )
    }
}
