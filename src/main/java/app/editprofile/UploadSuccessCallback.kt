/*
 * Hands the returned path to the caller's callback first, then clears the upload spinner.
 */
package app.editprofile

internal class UploadSuccessCallback(
    private val callback: (String) -> Unit,
    private val viewModel: EditProfileVerificationViewModel
) : (String) -> Unit {

    override fun invoke(filePath: String) {
        callback(filePath)
        viewModel.uploadLoading.value = false
    }
}
