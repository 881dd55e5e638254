/*
 * Defines the possible outcomes of an authentication step as a sealed hierarchy, so a when over
 * AuthState must cover the IV result, idle, error and six title-and-message cases.
 */
package app.auth.result

import com.belrelin.codigo.models.FwdError

sealed class AuthState {
    data class IvResult(val iv: String) : AuthState()
    /**
     * Singleton with no data, so it is matched by identity rather than by value.
     */
    object Idle : AuthState()
    data class Error(val error: FwdError) : AuthState()
    data class PolicyHolderExist(val title: String, val message: String) : AuthState()
    data class AccountSuspended(val title: String, val message: String) : AuthState()
    data class AccountSoftLocked(val title: String, val message: String) : AuthState()
    data class AccountHardLocked(val title: String, val message: String) : AuthState()
    data class InvalidInputs(val title: String, val message: String) : AuthState()
    data class BiometricTokenInvalid(val title: String, val message: String) : AuthState()
}
