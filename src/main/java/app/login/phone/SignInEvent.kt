/*
 * Models each outcome a phone sign-in flow can report as a closed set of cases, so a when over
 * SignInEvent can be exhaustive without an else branch.
 */
package app.login.phone

import com.belrelin.codigo.models.FwdError

sealed class SignInEvent {

    /**
     * Object cases carry no data, so every Idle is one shared instance, while data-class cases
     * compare by their fields, so two events with equal payloads are equal.
     */
    object Idle : SignInEvent()

    data class SingpassUrlPrepared(val url: String) : SignInEvent()

    data class Error(val error: FwdError) : SignInEvent()

    data class ErrorFLAndL(val error: FwdError) : SignInEvent()

    object Finished : SignInEvent()

    object Cancelled : SignInEvent()

    data class AccountHardLocked(val title: String, val message: String) : SignInEvent()

    data class AccountSoftLocked(val title: String, val message: String) : SignInEvent()

    data class AccountSuspended(val title: String, val message: String) : SignInEvent()

    data class InvalidInputs(val title: String, val message: String) : SignInEvent()

    data class BiometricTokenInvalid(val title: String, val message: String) : SignInEvent()

    data class PolicyHolderExist(val title: String, val message: String) : SignInEvent()

    data class PhoneNoValidated(val phoneNo: String, val nric: String) : SignInEvent()

    data class MobileNoFailed(val error: FwdError) : SignInEvent()

    data class NeedToActivate(val phoneNo: String) : SignInEvent()

    data class IvResult(val iv: String) : SignInEvent()
}
