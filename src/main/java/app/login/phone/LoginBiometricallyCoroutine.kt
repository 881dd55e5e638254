/*
 * Refreshes the auth token for a user ID, raising isBusy around the call and turning the outcome
 * into a SignInEvent sent through postEvent. On success it launches a coroutine in viewModelScope,
 * first fetching the profile when the originating screen is "product_review", and then posts Idle.
 * On failure, API error codes map to specific events. Codes 498 and 8001 count attempts in
 * retryCount, which is kept on the view model across calls, and the third such failure clears
 * stored preferences and the auth code.
 */
package app.login.phone

import androidx.lifecycle.viewModelScope
import app.config.FeatureFlags
import app.errors.AppException
import app.login.phone.SignInEvent as IdentityNextEvent
import kotlinx.coroutines.launch

/**
 * Login with bio metric (biometric-authentication scanner)
 */
suspend fun PhoneNumberLoginViewModel.loginBiometrically(userId: String) {
    // isBusy is set before the refresh, and each fold branch clears it, so any new branch must
    // also reset it.
    isBusy.value = true
    authRepository.refreshToken(
        userId
    ).fold(
        onSuccess = {
            viewModelScope.launch {
                isBusy.value = false
                // Both outcomes of the profile fetch post Idle, so a failed fetch only delays the
                // event and does not change it.
                if (uiState.value.originatingScreen == "product_review") {
                    customerRepository.fetchProfile().fold(
                        onSuccess = {
                            postEvent(IdentityNextEvent.Idle)
                        },
                        onFailure = {
                            postEvent(IdentityNextEvent.Idle)
                        }
                    )
                } else {
                    postEvent(IdentityNextEvent.Idle)
                }
            }
        },
        onFailure = {
            isBusy.value = false

            val event =
                if (it is AppException.ApiError) {
                    // Codes not listed here fall through to a generic Error built by errorHelper.
                    when (it.errorCode) {
                        498, 8001 -> {
                            // Example: with retryCount at 0, the first two 498/8001 failures raise
                            // it to 1 and 2 and post BiometricTokenInvalid with the server's title
                            // and message; the third raises it to 3, wipes storage and resets the
                            // counter to 0.
                            retryCount++
                            if (retryCount >= 3) {
                                preferenceStorage.clearAll()
                                updateAuthCode("")

                                retryCount = 0
                                // product review mode finishes instead of asking for a user id login
                                if (FeatureFlags.flavorName == "product_review") {
                                    IdentityNextEvent.Finished
                                } else {
                                    IdentityNextEvent.BiometricTokenInvalid(
                                        "Too Many Attempts!",
                                        "Please login with user id and password instead!"
                                    )
                                }
                            } else {
                                IdentityNextEvent.BiometricTokenInvalid(it.title, it.message)
                            }
                        }

                        4007 -> IdentityNextEvent.AccountHardLocked(
                            it.title,
                            it.message
                        )
                        4008 -> IdentityNextEvent.AccountSoftLocked(
                            it.title,
                            it.message
                        )
                        4009 -> IdentityNextEvent.AccountSuspended(
                            it.title,
                            it.message
                        )
                        4001 -> IdentityNextEvent.InvalidInputs(
                            it.title,
                            it.message
                        )
                        4002 ->
                            IdentityNextEvent.PolicyHolderExist(
                                it.title,
                                it.message
                            )
                        else -> IdentityNextEvent.Error(errorHelper.toFwdError(it))
                    }
                } else {
                    // Failures that are not AppException.ApiError skip the code mapping and the
                    // retry counting.
                    IdentityNextEvent.Error(errorHelper.toFwdError(it))
                }

            postEvent(event)
        }
    )
}
