/*
 * On a failed single-file upload, clears the upload spinner and shows the mapped error as an Error
 * state; the caller's callback is not run.
 */
package app.editprofile

import app.errors.AppException
import feature.profile.state.UpdateProfileState

internal class UploadErrorCallback(
    private val viewModel: EditProfileVerificationViewModel
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        viewModel.uploadLoading.value = false
        val uiError = viewModel.errorHelper.toFwdError(error)
        viewModel.setState(UpdateProfileState.Error(uiError.title, uiError.message))
    }
}
