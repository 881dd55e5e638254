/*
 * Forwards the value, after formatToken, to authService's biometric login call.
 */
package auth.remote

import common.formatToken

suspend fun AuthRemoteImpl.biometricLoginWithoutOTP(value: String) =
    authService.loginWithBiometric(formatToken(value))
