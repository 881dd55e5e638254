package forgotpassword

import android.util.Base64
import app.ui.foundation.toKeyBytes
import co.obsatix.domain.models.auth.payload.LoginPayload

class SetUpForgotPasswordCoroutine(
    private val viewModel: SetUpPasswordViewModel,
    private val username : String
) {
    suspend operator fun invoke() {
        val currentState = viewModel.mutableState.value
        // The login id is the first four NRIC characters plus the mobile number, e.g. "S123" +
        // "91234567"; an NRIC under four characters adds nothing.
        val passwordValue = (if (currentState.nric.length >= 4) currentState.nric.take(4) else "") + currentState.mobileNo
        val loginPayload = LoginPayload(
            userId = passwordValue,
            password = Base64.encodeToString(viewModel.mutableState.value.passwordValue.toKeyBytes(), Base64.NO_WRAP),
            deviceId = viewModel.fetchDeviceId(),
        )

        viewModel.authRepository
            .login(
                username,
                loginPayload,
            )
            .foldSuspend(
                onFailure = SetUpForgotPasswordErrorHandler(viewModel),
                onSuccess = SetUpForgotPasswordSuccessHandler(viewModel)
            )
    }
}
