/*
 * Sends the credential, after formatToken, and the OTP request to authService's
 * verifyOtpForChanges call.
 */
package auth.remote

import common.formatToken

import com.belrelin.data.model.request.auth.VerifyOtpRequest

suspend fun AuthRemoteImpl.verifyForgotPasswordOtp(credential: String, request: VerifyOtpRequest) =
    authService.verifyOtpForChanges(formatToken(credential), request)
