package app.editprofile

import app.files.FileUtils
import feature.profile.state.UpdateProfileState as VerificationState
import co.obsatix.domain.models.customer.profile.update.NricVerification
import java.io.File

/**
 * Callback invoked when a new NRIC file is selected for upload.
 * Checks the combined size of both NRIC sides and starts the upload.
 */
class NricFileSelected(
    private val action: ProfileUpdateEvent,
    private val sheet: EditProfileUploadSheet
) : (File) -> Unit {

    override fun invoke(file: File) {
        val selection = action as ProfileUpdateEvent.ChangeNricUpload
        // Update the correct local file holder based on whether it's the front or back
        when (selection.type) {
            NricVerification.Type.FRONT -> sheet.addressProofFile = file
            NricVerification.Type.BACK -> sheet.payslipFile = file
        }

        val fileType = FileUtils.fileTypeFromFile(file)
        val verificationViewModel = sheet.viewModel
        val side = selection.type
        val otherData = EditProfileVerificationViewModel.createAddedFile(file, file.name, fileType)

        // Throws NullPointerException when no payload has been set yet.
        val currentPayload = verificationViewModel.payloadLiveData.value!!

        // Only the opposite side is added to the new file, so the side being replaced does not
        // count. For example, a 6 MB front plus a stored 5 MB back gives 11 MB and no upload.
        val totalFileSize = if (side == NricVerification.Type.FRONT) {
            val fileList = listOfNotNull(otherData, currentPayload.nricVerification.backData)
            FileUtils.totalSizeInMegabytes(fileList.map { it.file })
        } else {
            val fileList = listOfNotNull(otherData, currentPayload.nricVerification.frontData)
            FileUtils.totalSizeInMegabytes(fileList.map { it.file })
        }

        // The check is strictly greater than, so exactly 10.0 MB still uploads.
        if (totalFileSize > 10.0) {
            // Combined size exceeds the 10 MB limit
            verificationViewModel.setState(VerificationState.Error("Error", "The total file size exceeds the 10 MB limit."))
        } else {
            verificationViewModel.uploadFileToServer(
                file, NricFileUpdater(
                    otherData, side, verificationViewModel, currentPayload
                )
            )
        }
    }
}
