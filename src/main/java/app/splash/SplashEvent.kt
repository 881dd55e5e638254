/*
 * Closed set of splash-screen outcomes, each carrying only the token, message or error its handler
 * needs; SplashFragment's when covers every subclass.
 */
package app.splash

import co.obsatix.domain.models.FwdMessage
import com.belrelin.codigo.models.FwdError

sealed class SplashEvent {
    object Start : SplashEvent()
    data class ActivationLinkValid(val token: String) : SplashEvent()
    data class ActivationLinkInvalid(val msg: FwdMessage) : SplashEvent()
    data class AccountCreated(val msg: FwdMessage) : SplashEvent()
    object Continue : SplashEvent()
    data class Error(val error: FwdError) : SplashEvent()
}
