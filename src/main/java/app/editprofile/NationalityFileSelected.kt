/*
 * Handles a newly picked nationality document: the option decides whether the sheet holds it as
 * bankStatementFile or ssmFile, its size is checked, and a file within the limit is uploaded with
 * a NationalityFileUpdater carrying the option and the payload read before upload.
 */
package app.editprofile

import app.files.FileUtils
import feature.profile.state.UpdateProfileState as VerificationState
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import java.io.File

internal class NationalityFileSelected(
    private val action: ProfileUpdateEvent,
    private val sheet: EditProfileUploadSheet
) : (File) -> Unit {
    override fun invoke(file: File) {
        // Throws ClassCastException for any event other than ChangeNationalityUpload.
        val selection = action as ProfileUpdateEvent.ChangeNationalityUpload
        // Holders are set before the size check, so a rejected file stays held.
        when (selection.option) {
            NationalityVerification.Option.CITIZENSHIP -> sheet.bankStatementFile = file
            NationalityVerification.Option.ID_CARD -> sheet.ssmFile = file
        }

        val fileType = FileUtils.fileTypeFromFile(file)
        val verificationViewModel = sheet.viewModel
        val option = selection.option

        val currentPayload = verificationViewModel.payloadLiveData.value!!

        val otherData = EditProfileVerificationViewModel.createAddedFile(file, file.name, fileType)

        val totalFileSize = FileUtils.sizeInMegabytes(otherData.file)
        // Only this one file is measured; a file of exactly 10.0 MB passes.
        if (totalFileSize > 10.0) {
            // File exceeds the 10 MB limit
            verificationViewModel.setState(VerificationState.Error("Error", "The file size exceeds the 10 MB limit."))
        } else {
            verificationViewModel.uploadFileToServer(
                file, NationalityFileUpdater(
                    otherData, option, verificationViewModel, currentPayload
                )
            )
        }
    }
}
