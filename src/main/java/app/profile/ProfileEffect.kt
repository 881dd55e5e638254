/*
 * Results that ProfileViewModel's coroutines send through sendEffect. Both error variants carry an
 * FwdError.
 */
package app.profile

import com.belrelin.codigo.models.FwdError

sealed class ProfileEffect {
    object Completed : ProfileEffect()
    data class Error(val error: FwdError) : ProfileEffect()
    object Cancelled : ProfileEffect()
    data class SingPassError(val error: FwdError) : ProfileEffect()
}
