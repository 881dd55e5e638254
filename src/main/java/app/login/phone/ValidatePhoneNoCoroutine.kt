/*
 * Checks the entered mobile number and user ID locally, then asks the auth repository to verify
 * the number and maps the returned status to a sign-in event. Validation failures write an error
 * into the UI state instead of sending an event. Repository errors and unrecognised statuses count
 * toward the shared retryCount, and in the product_review flavor the third one ends the flow with
 * Finished.
 */
package app.login.phone

import app.config.FeatureFlags
import app.logging.AppLogger
import app.validation.PhoneValidator
import app.validation.UserIdValidator
import co.obsatix.domain.models.auth.result.VerifiedPhoneNoStatus
import com.belrelin.codigo.models.FwdError
import kotlinx.coroutines.flow.getAndUpdate

suspend fun PhoneNumberLoginViewModel.validatePhoneNo() {
    isBusy.value = true
    _uiState.apply {

        val phoneNoString = value.phoneNoValue.trim().toString()
        val nricString = value.nricValue.trim().toString()

        val isValidPhone = PhoneValidator.isValidPhone(phoneNoString)

        // The user ID checked below is the trimmed nric value followed by the phone number, so
        // both fields feed one format check.
        val userId = nricString + phoneNoString

        AppLogger.log("Click Login")

        if (!isValidPhone) {
            getAndUpdate {
                it.copy(mobileNoError = "Invalid mobile no. Please try again.")
            }

            isBusy.value = false
            // return@apply leaves the whole block, so the repository is not called while a field
            // is invalid.
            return@apply
        }

        if (!UserIdValidator.isValidUserIdNino(userId)) {
            getAndUpdate {
                it.copy(nricError = "Invalid User ID format.")
            }

            isBusy.value = false
            return@apply
        }

        authRepository.verifyMobileNo(phoneNoString, nricString).fold({ exception ->
            isBusy.value = false
            val errCount = ++retryCount
            // Outside product_review the counter keeps growing past 3 and is not reset here, and
            // MobileNoFailed is sent every time.
            if (errCount >= 3) {
                if (FeatureFlags.flavorName == "product_review") {
                    retryCount = 0
                    sendEvent(SignInEvent.Finished)
                    return@fold
                }
            }

            sendEvent(SignInEvent.MobileNoFailed(errorHelper.toFwdError(exception)))
        }) { verifiedMobileNo ->
            val event =
                when (verifiedMobileNo.status) {
                    VerifiedPhoneNoStatus.P -> {
                        SignInEvent.NeedToActivate(phoneNoString)
                    }
                    VerifiedPhoneNoStatus.A, VerifiedPhoneNoStatus.C -> {
                        SignInEvent.PhoneNoValidated(phoneNoString, nricString)
                    }
                    // The error carries an empty code and uses the status description as its
                    // message.
                    VerifiedPhoneNoStatus.L, VerifiedPhoneNoStatus.FL -> {
                        SignInEvent.ErrorFLAndL(
                            FwdError(
                                "",
                                verifiedMobileNo.description
                            )
                        )
                    }
                    else -> {
                        val errCount = ++retryCount
                        if (errCount >= 3) {
                            if (FeatureFlags.flavorName == "product_review") {
                                retryCount = 0
                                sendEvent(SignInEvent.Finished)
                                isBusy.value = false
                                // return@fold skips the shared sendEvent and busy reset below, so
                                // both are done just above.
                                return@fold
                            }
                        }

                        SignInEvent.Error(
                            FwdError(
                                "Error!",
                                verifiedMobileNo.description.ifEmpty { "Something went wrong!" })
                        )
                    }
                }

            sendEvent(event)
            isBusy.value = false
        }
    }
}
