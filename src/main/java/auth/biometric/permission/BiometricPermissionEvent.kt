/*
 * Events the biometric setup view model sends to the fragment: a mapped error, or setup success.
 */
package auth.biometric.permission

import com.belrelin.codigo.models.FwdError

sealed class BiometricPermissionEvent {
    data class Error(val error: FwdError) : BiometricPermissionEvent()
    object ShowLetsGo : BiometricPermissionEvent()
}
