package forgotpassword

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SetUpPasswordAction(private val receiver: SetUpPasswordViewModel) : () -> Unit {
    override fun invoke() {
        val state = receiver.uiState
        state.update { it.copy(loading = true) }
        // Mismatched fields only set the error flag (and end the loading); neither reset nor create is launched.
        if (state.value.passwordValue != state.value.confirmPassValue) {
            state.update { it.copy(isMatchedPassword = false, loading = false) }
        } else if (receiver.flowType == "forget-password") {
            // A missing OTP token is sent as an empty string.
            val otpToken = state.value.otpToken?.otpToken ?: ""
            receiver.viewModelScope.launch { receiver.resetPassword(otpToken) }
        } else {
            receiver.viewModelScope.launch { receiver.createPassword() }
        }
    }
}
