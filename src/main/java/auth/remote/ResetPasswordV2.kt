/*
 * Resets the password by passing the formatted credential and the login request to authService.
 */
package auth.remote

import common.formatToken

import com.belrelin.data.model.request.auth.LoginRequest

suspend fun AuthRemoteImpl.resetPasswordV2(credential: String, request: LoginRequest) =
    authService.resetPassword(formatToken(credential), request)
