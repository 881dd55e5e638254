/*
 * Submits the sign-up form. The password is Base64-encoded, and the coroutine waits for the
 * Firebase messaging token to use as the device id. The payload goes to authRepository, and the
 * result is turned into a SignupResult emitted to the fragment. Both branches of the result clear
 * isLoading before emitting.
 */
package app.consultation.viewmodel

import android.util.Base64
import app.errors.AppException
import app.session2.FcmTokenCompletionListener
import co.obsatix.domain.models.auth.payload.SignUpPayload
import com.google.firebase.messaging.FirebaseMessaging
import logging.AppLogger
import app.auth.mapper.OtpTokenMapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun ConsultationViewModel.signupSubmit(
    payload: SignUpPayload,
) {
    // The encoded password is sent as both password and confirmation
    val passwordBase64 = Base64.encodeToString(payload.password.toByteArray(), Base64.NO_WRAP)

    // The coroutine stays suspended until FcmTokenCompletionListener resumes the continuation with
    // the token.
    val deviceId = suspendCoroutine<String> { continuation ->
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                FcmTokenCompletionListener(continuation)
            )
        } catch (e: Exception) {
            AppLogger.error(e, "getDeviceId failed")
            // If requesting the token throws, the coroutine resumes with an empty device id so
            // sign-up still goes ahead.
            continuation.resume("")
        }
    }

    authRepository.signUp(
        payload.copy(
            password = passwordBase64,
            confirmPassword = passwordBase64,
            deviceId = deviceId
        )
    ).fold(
        { exception ->
            isLoading.value = false
            if (exception is AppException.ApiError) {
                val message = exception.message
                val title = exception.title
                // Codes 4002 to 4005 pick the account or policy outcome, and codes 500 to 599 give
                // a generic error; any other API error code emits nothing.
                when (exception.errorCode) {
                    4002 -> emit(SignupResult.ExistingActivatedAccount(title!!, message))
                    4003 -> emit(SignupResult.ExistingAccount(title!!, message))
                    4004 -> emit(SignupResult.ExistingNotActivatedAccount(title!!, message))
                    4005 -> emit(SignupResult.NoPolicy(title, message))
                    in 500..599 -> emit(SignupResult.Error(title, message))
                }
            } else {
                // Non-API failures take only the title from errorHelper and always show the fixed
                // retry message.
                val errorInfo = errorHelper.toFwdError(exception)
                emit(
                    SignupResult.Error(
                        title = errorInfo.title,
                        msg = "Something went wrong. Please try again."
                    )
                )
            }
        },
        { otpTokenDto ->
            isLoading.value = false
            emit(SignupResult.Success(OtpTokenMapper.toOtpToken(otpTokenDto)))
        }
    )
}
