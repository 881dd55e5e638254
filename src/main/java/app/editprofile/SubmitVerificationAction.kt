/*
 * Submits a ready-made ProfileVerificationPayload through
 * customerRepository.uploadVerificationFiles while the view model's loading flag is set. A failure
 * is mapped by errorHelper into an ErrorMessage2 event, success sends ProfileSaved with the
 * returned FwdMessage, and both branches clear loading.
 */
package app.editprofile

import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload

class SubmitVerificationAction(
    private val viewModel: EditProfileViewModel,
    private val payload: ProfileVerificationPayload,
) {

    suspend fun execute() {
        viewModel.loading.value = true

        // Unlike SubmitProfileUpdateAction, the payload is sent as given rather than built from an
        // edit payload.
        viewModel.customerRepository.uploadVerificationFiles(null, payload)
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
                ifRight = { data: FwdMessage ->
                    viewModel.sendEvent(ProfileEditEvent.ProfileSaved(data))
                    viewModel.loading.value = false
                },
            )

    }
}
