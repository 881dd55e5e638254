/*
 * Refreshes the customer profile and rebuilds greeting and profileInitial in state. If the refresh
 * fails, the profile cached in preferenceStorage is used instead, and no error effect is sent.
 */
package app.profile

import kotlinx.coroutines.flow.update

 suspend fun ProfileViewModel.fetchProfile() {
    customerRepository.refreshProfile().fold({
        state.update {
            it.copy(
                greeting = greeting(preferenceStorage.getProfile()),
                profileInitial = initialOf(preferenceStorage.getProfile())
            )
        }
    }, { profile ->
        state.update {
            it.copy(
                greeting = greeting(profile),
                profileInitial = initialOf(profile)
            )
        }
    })
}
