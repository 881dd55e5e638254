/*
 * Fetches a session token and turns it into a SingpassUrlPrepared event. Failures are handled the
 * same way as in the login: each error counts toward the view model's retryCount, and the third
 * one ends with Finished or BiometricTokenInvalid depending on the flavor.
 */
package app.login.phone

import app.config.FeatureFlags
import app.logging.AppLogger

suspend fun PhoneNumberLoginViewModel.prepareSingpassUrl() {
    authRepository.fetchSessionToken().foldSuspend({ exception ->
        isBusy.value = false
        val errCount = ++retryCount

        val event = if (errCount >= 3) {
            retryCount = 0

            when (FeatureFlags.flavorName) {
                "product_review" -> {
                    sendEvent(SignInEvent.Finished)
                    // Leaving the lambda here means no further event is sent for this failure.
                    return@foldSuspend
                }
                else -> {
                    SignInEvent.BiometricTokenInvalid(
                        "Too Many Attempts!",
                        "Please login with user id and password instead!"
                    )
                }
            }
        } else SignInEvent.Error(errorHelper.toFwdError(exception))

        sendEvent(event)
    }) {
        isBusy.value = false

        AppLogger.tag("SingpassLogin")
        AppLogger.logTagged("url: $it")

        sendEvent(SignInEvent.SingpassUrlPrepared(it))
    }
}
