/*
 * Extension on AuthRemoteImpl that forwards a logout call to its authService.
 */
package auth.remote

suspend fun AuthRemoteImpl.logout() =
    authService.logout()
