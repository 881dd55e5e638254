/*
 * Handles the login button. It validates the typed NRIC plus mobile number, encodes the password,
 * and fetches a messaging token to use as the device id. It then calls the auth service and turns
 * the result into a one-off LoginState event. It reads and writes the view model's state flow,
 * loading flag and failure counter. All work after launch runs in viewModelScope, so it is
 * cancelled together with the view model.
 */
package app.injection.factory

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.errors.AppException
import app.config.FeatureFlags
import app.logging.AppLogger
import co.obsatix.domain.models.auth.payload.LoginPayload
import com.google.firebase.messaging.FirebaseMessaging
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginClickAction(
    private val viewModel: LoginWithNricViewModel
) : () -> kotlin.Unit {

    override fun invoke() {

        viewModel.viewModelScope.launch {

            // Loading is set back to false on every exit below: both validation failures and both
            // result branches.
            viewModel.loading.value = true

            val state =
                viewModel.state

            // Trimmed NRIC characters followed by the mobile number
            val nric =
                state.value.nricValue.trim() +
                    state.value.mobileNo

            // This length check runs on the raw field, before trimming. A short entry gets a fixed
            // message, and Next is enabled again so the user can retry.
            if (state.value.nricValue.length < 4) {

                state.update {
                    it.copy(
                        nricError =
                            "Please enter your last 4 characters of NRIC/FIN!",
                        isNextBtnEnable = true
                    )
                }

                AppLogger.info("unvalid")

                viewModel.loading.value = false

                return@launch
            }

            // The combined string must be exactly twelve characters: three digits, one uppercase
            // letter, then 8, 9 or 6, then seven digits. For example, "123A" plus "81234567" gives
            // "123A81234567", which matches. A lowercase letter cannot reach this check, because
            // updateNric already uppercases input.
            if (
                !Pattern.compile(
                    "^[0-9]{3}[A-Z][896][0-9]{7}\$"
                ).matcher(nric).matches()
            ) {

                state.update {
                    it.copy(
                        nricError =
                            viewModel.inputLabelHelper.invalidNricLabel.labelText,
                        isNextBtnEnable = true
                    )
                }

                viewModel.loading.value = false

                return@launch
            }

            // NO_WRAP keeps the Base64 text on one line; for example, "abc" becomes "YWJj". The
            // payload carries this encoded form, not the typed text.
            val password =
                Base64.encodeToString(
                    state.value.passwordValue.encodeToByteArray(),
                    Base64.NO_WRAP
                )

            // The coroutine suspends until TaskCompleteListener resumes it. If requesting the
            // token throws, it resumes with an empty id and the login still goes ahead.
            val deviceId =
                suspendCoroutine<String> { cont ->
                    try {
                        FirebaseMessaging.getInstance()
                            .token
                            .addOnCompleteListener(
                                TaskCompleteListener(cont)
                            )
                    } catch (e: Exception) {
                        AppLogger.error(e, "getDeviceId failed")
                        cont.resume("")
                    }
                }

            val payload =
                LoginPayload(
                    nric,
                    password,
                    deviceId
                )

            // The first lambda handles a failed call and the second handles a successful response.
            viewModel.authRepository
                .loginWithOtp(payload)
                .fold(
                    { error ->

                        viewModel.failedAttempts++

                        viewModel.loading.value = false

                        // The counter is incremented before this check. So when the flow is
                        // "product_review", the first two failures show errors, and the third and
                        // later failures send ReviewRedirect.
                        val shouldFallback =
                            FeatureFlags.currentFlow ==
                                    "product_review" &&
                                    viewModel.failedAttempts > 2

                        if (shouldFallback) {

                            viewModel.sendEvent(
                                LoginState.ReviewRedirect
                            )

                        } else {

                            viewModel.sendEvent(

                                if (error is AppException.ApiError) {

                                    // Codes 4001, 4002, 4007, 4008 and 4009 each map to their own
                                    // LoginState, carrying the server's title and message. Any
                                    // other code falls through to the generic error.
                                    when (error.errorCode) {

                                        4001 -> {

                                            LoginState.AccountHardLocked(
                                                error.title,
                                                error.message
                                            )

                                        }

                                        4002 -> {

                                            LoginState.AccountSuspended(
                                                error.title,
                                                error.message
                                            )

                                        }

                                        4007 -> {

                                            LoginState.InvalidInputs(
                                                error.title,
                                                error.message,
                                            )

                                        }

                                        4008 -> {

                                            LoginState.AccountSoftLocked(
                                                error.title,
                                                error.message,
                                            )

                                        }

                                        4009 -> {

                                            LoginState.PolicyHolderExist(
                                                error.title,
                                                error.message,
                                            )

                                        }

                                        else -> {

                                            LoginState.Error(
                                                viewModel.errorHelper.toFwdError(error)
                                            )

                                        }

                                    }

                                } else {

                                    // Failures that are not API errors go through the error
                                    // helper, the same way as unmatched API codes.
                                    LoginState.Error(
                                        viewModel.errorHelper.toFwdError(error)
                                    )

                                }
                            )
                        }
                    },

                    { response ->

                        viewModel.loading.value = false

                        // The success response is mapped to an OTP token, which travels in the
                        // LoginSuccess event.
                        val otpToken =
                            viewModel.tokenMapper.toOtpToken(response)

                        viewModel.sendEvent(
                            LoginState.LoginSuccess(otpToken)
                        )
                    }
                )
        }

        // This runs as soon as launch returns, without waiting for validation or the network call.
        AppLogger.info("Clicked loign")
    }
}
