/*
 * Passes the credential through formatToken and sends it with the request to
 * authService.verifyOtp.
 */
package auth.remote

import common.formatToken

import com.belrelin.data.model.request.auth.VerifyOtpRequest

suspend fun AuthRemoteImpl.verifyOtp(credential: String, request: VerifyOtpRequest) =
    authService.verifyOtp(formatToken(credential), request)
