/*
 * Logs out under a loading state. Failure emits a mapped Error effect, and success emits
 * Cancelled.
 */
package app.profile

import app.profile.ProfileEffect.Cancelled
import app.profile.ProfileEffect.Error

 suspend fun ProfileViewModel.logout() {
    state.setLoading()
    logoutUseCase.logout()
        .fold({ error ->
            state.done()
            sendEffect(Error(error.mapError()))
        }, {
            state.done()
            sendEffect(Cancelled)
        })
}
