/*
 * Holds the state of the set-password screen and starts its network work. Field edits update one
 * MutableStateFlow; the coroutine and handler classes read that state, call authRepository, then
 * clear loading and send a ForgotPasswordEvent. createPassword signs the owner up and
 * resetPassword logs in with the new password; both wait for fetchDeviceId before sending the
 * request.
 */
package forgotpassword

import app.api2.AuthService
import app.auth.mapper.OtpTokenMapper
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.AppLogger

class SetUpPasswordViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val tokenMapper: OtpTokenMapper,
    val preferenceStorage: SessionStorage,
) : BaseViewModel<ForgotPasswordEvent>() {

    val mutableState = MutableStateFlow(SetUpPasswordState())
    /**
     * StateFlow already conflates; a one-slot buffer with DROP_OLDEST replaces the value waiting
     * for a slow collector with the newest one.
     */
    val state: Flow<SetUpPasswordState> = mutableState.asStateFlow().buffer(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * "forget-password" (after the OTP of a password reset) logs in with the new password; any
     * other mode ("activation") creates the owner's account with it.
     */
    var flowType: String = ""

    /**
     * Returns the same flow as mutableState, so callers can both read and write the screen state
     * through it.
     */
    val uiState: MutableStateFlow<SetUpPasswordState> get() = mutableState

    fun updateState(transform: (SetUpPasswordState) -> SetUpPasswordState) {
        mutableState.update(transform)
    }

    /**
     * Typing in either password field clears that field's error and sets isMatchedPassword back to
     * true, so a mismatch flag lasts only until the next edit.
     */
    fun updatePassword(password: String) {
        mutableState.update { it.copy(passwordValue = password, passError = null, isMatchedPassword = true) }
    }

    fun updateConfirmPassword(password: String) {
        mutableState.update { it.copy(confirmPassValue = password, confirmPassError = null, isMatchedPassword = true) }
    }

    fun submit() = SetUpPasswordAction(this).invoke()

    suspend fun resetPassword(otpToken: String) = SetUpForgotPasswordCoroutine(this, otpToken).invoke()

    suspend fun createPassword() = SetUpActivatedPasswordCoroutine(this).invoke()

    /**
     * Suspends until the Firebase Messaging token task completes, with the listener given the
     * continuation to resume. If getting the instance or adding the listener throws, the error is
     * logged and an empty id is returned.
     */
    suspend fun fetchDeviceId(): String = suspendCoroutine { continuation ->
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TaskResultListener(continuation)
            )
        } catch (exception: Exception) {
            AppLogger.logError(exception, "getDeviceId failed")
            continuation.resume("")
        }
    }
}
