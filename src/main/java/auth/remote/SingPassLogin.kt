/*
 * Forwards the SingPass login request unchanged to authService's loginWithSingpass call.
 */
package auth.remote

import com.belrelin.data.model.request.auth.SingPassLoginRequest

suspend fun AuthRemoteImpl.loginWithSingPass(request: SingPassLoginRequest) =
    authService.loginWithSingpass(request)
