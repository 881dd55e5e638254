package app.forgotpassword

import app.api2.AuthService
import app.travel.errors.ErrorHelper
import app.auth.mapper.OtpTokenMapper
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow

class ForgotPasswordViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val tokenMapper: OtpTokenMapper,
) : BaseViewModel<ForgotPassEvent>() {

    /**
     * Actions outside this class mutate this flow directly through update or updateAndGet.
     */
    val state = MutableStateFlow<ForgotPassState>(ForgotPassState())
    /**
     * Holds one buffered state; while a collector is busy, the buffered state is replaced by
     * the newest one.
     */
    val stateFlow = state.asStateFlow().buffer(1, BufferOverflow.DROP_OLDEST)

    fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }
}
