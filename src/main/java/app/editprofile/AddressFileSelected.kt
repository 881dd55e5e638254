/*
 * Handles a newly picked proof-of-address file: the sheet keeps it, a size check runs, and a file
 * within the limit is uploaded with an AddressFileUpdater built from the payload read here.
 */
package app.editprofile

import app.files.FileUtils
import feature.profile.state.UpdateProfileState as VerificationState
import java.io.File

internal class AddressFileSelected(
    private val sheet: EditProfileUploadSheet
) : (File) -> Unit {
    override fun invoke(file: File) {
        // Stored before the size check, so an oversized file is still held by the sheet.
        sheet.otherFile = file

        val fileType = FileUtils.fileTypeFromFile(file)
        val verificationViewModel = sheet.viewModel

        val currentPayload = verificationViewModel.payloadLiveData.value!!

        val otherData = EditProfileVerificationViewModel.createAddedFile(file, file.name, fileType)

        val totalFileSize = FileUtils.sizeInMegabytes(otherData.file)
        // Strict comparison: a file of exactly 10.0 MB still uploads.
        if (totalFileSize > 10.0) {
            // File exceeds the 10 MB limit
            verificationViewModel.setState(VerificationState.Error("Error", "The file size exceeds the 10 MB limit."))
        } else {
            verificationViewModel.uploadFileToServer(
                file, AddressFileUpdater(
                    otherData, verificationViewModel, currentPayload
                )
            )
        }
    }
}
