/*
 * Logs in through the auth repository with a user ID, a password and a messaging token used as the
 * device ID. It then sets the view model's busy flag, shared retry counter and sign-in events from
 * the result. The token lookup suspends until its listener resumes it, and the payload is built
 * only after that.
 */
package app.login.phone

import app.config.FeatureFlags
import app.logging.AppLogger
import co.obsatix.domain.models.auth.payload.SingPassLoginPayload
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun PhoneNumberLoginViewModel.loginWithSingPass(userId: String, password: String) {
    isBusy.value = true

    // Resuming with an empty string in the catch keeps the coroutine from staying suspended when
    // the token request itself throws.
    val deviceId = suspendCoroutine<String> { continuation ->
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                FirebaseTokenListener(
                    continuation
                )
            )
        } catch (e: Exception) {
            AppLogger.logError(e, "getDeviceId failed")
            continuation.resume("")
        }
    }

    val singPassLoginPayload = SingPassLoginPayload(
        userId,
        password,
        deviceId
    )

    authRepository.loginWithSingPass(singPassLoginPayload)
        .foldSuspend({ exception ->

            isBusy.value = false

            // The counter lives on the view model, so failures here add to it. On the third
            // failure errCount is 3 and the count is reset to 0.
            val errCount = ++retryCount

            val event = if (errCount >= 3) {

                // RESET THE COUNT
                retryCount = 0

                when (FeatureFlags.flavorName) {
                    "product_review" -> {
                        sendEvent(SignInEvent.Finished)
                        // Returning from the lambda here skips both sendEvent(event) and the log
                        // call below.
                        return@foldSuspend
                    }

                    else -> {
                        SignInEvent.BiometricTokenInvalid(
                            "Too Many Attempts!",
                            "Please login with user id and password instead!"
                        )
                    }
                }
            } else {
                SignInEvent.Error(errorHelper.toFwdError(exception))
            }

            sendEvent(event)
            AppLogger.log(exception.localizedMessage)
        }) { it ->

            preferenceStorage.setLoggedIn(true)
            preferenceStorage.setFirstLaunch(false)
            topicSubscriber.updateTopics()

            // In the product_review flavor the profile is refreshed first, and Cancelled is sent
            // whether that refresh fails or succeeds.
            when (FeatureFlags.flavorName) {
                "product_review" -> {
                    customerRepository.refreshProfile()
                        .fold({
                            sendEvent(SignInEvent.Cancelled)
                        }) {
                            sendEvent(SignInEvent.Cancelled)
                        }

                    isBusy.value = false
                }

                else -> {
                    sendEvent(SignInEvent.Cancelled)
                    isBusy.value = false
                }
            }
        }
}
