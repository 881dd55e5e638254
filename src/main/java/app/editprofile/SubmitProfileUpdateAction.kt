/*
 * Saves an edited profile by wrapping the EditProfilePayload in a ProfileVerificationPayload and
 * sending it through customerRepository.uploadVerificationFiles. The view model's loading flag is
 * raised first and cleared in both result branches. A failure becomes an ErrorMessage2 event built
 * by errorHelper, and success sends ProfileSaved with the returned FwdMessage.
 */
package app.editprofile

import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.customer.profile.update.EditProfilePayload
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload

class SubmitProfileUpdateAction(
    private val viewModel: EditProfileViewModel,
    private val payload: EditProfilePayload,
) {

    suspend fun execute() {
        viewModel.loading.value = true

        // Only editPayload is set, so a profile update goes through the same upload call
        // used for verification files.
        val profileVerificationPayload = ProfileVerificationPayload(
            editPayload = payload,
        )

        // The first argument is null here, as in SubmitVerificationAction, so only the payload
        // built above carries data.
        viewModel.customerRepository.uploadVerificationFiles(
            null,
            profileVerificationPayload,
        )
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
