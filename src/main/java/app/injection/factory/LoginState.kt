/*
 * Lists the possible login outcomes as a sealed hierarchy, so a `when` over a LoginState can cover
 * every case without an else branch.
 */
package app.injection.factory

import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.models.auth.OtpToken

sealed class LoginState {
    /**
     * The data-free states are objects, so each is one shared instance.
     */
    object Idle : LoginState()

    /** After repeated failures in the product review flow, the user goes back to the review. */
    object ReviewRedirect : LoginState()

    /**
     * These five states each hold only a title and a message.
     */
    data class PolicyHolderExist(val title: String, val message: String) : LoginState()
    data class InvalidInputs(val title: String, val message: String) : LoginState()
    data class AccountSoftLocked(val title: String, val message: String) : LoginState()
    data class AccountHardLocked(val title: String, val message: String) : LoginState()
    data class AccountSuspended(val title: String, val message: String) : LoginState()

    data class LoginSuccess(val token: OtpToken) : LoginState()
    data class Error(val error: FwdError) : LoginState()
}
