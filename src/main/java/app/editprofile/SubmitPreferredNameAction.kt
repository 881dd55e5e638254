/*
 * Runs one preferred-name submission for EditProfileViewModel: it raises the view model's loading
 * flag, calls customerRepository.deleteTraveller with the profile's preferredName, and folds the
 * Either-style result into an event.
 */
package app.editprofile

import co.obsatix.domain.models.auth.result.Profile

class SubmitPreferredNameAction(
    private val viewModel: EditProfileViewModel,
    private val profile: Profile,
) {

    suspend fun execute() {
        // Both fold branches below clear this flag again.
        viewModel.loading.value = true
        // A failure is mapped by errorHelper into an ErrorMessage2 event, and success only sends
        // Idle, carrying no data.
        viewModel.customerRepository.deleteTraveller(profile.preferredName)
            .fold(
                ifLeft = { appException ->
                    val fwdErrorModel = viewModel.errorHelper.toFwdError(error = appException)
                    viewModel.sendEvent(
                        ProfileEditEvent.ErrorMessage2(
                            title = fwdErrorModel.title,
                            message = fwdErrorModel.message,
                        ),
                    )
                    viewModel.loading.value = false
                },
                ifRight = {
                    viewModel.sendEvent(ProfileEditEvent.Idle)
                    viewModel.loading.value = false
                },
            )
    }
}
