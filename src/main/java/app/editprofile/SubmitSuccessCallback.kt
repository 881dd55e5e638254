/*
 * On a successful submit, stops the submit spinner and emits a Success state carrying the server's
 * message.
 */
package app.editprofile

import co.obsatix.domain.models.FwdMessage
import feature.profile.state.UpdateProfileState

internal class SubmitSuccessCallback(
    private val viewModel: EditProfileVerificationViewModel
) : (FwdMessage) -> Unit {

    override fun invoke(response: FwdMessage) {
        viewModel.submitLoading.value = false
        viewModel.setState(UpdateProfileState.Success(response))
    }
}
