/*
 * Clears one nationality document when its file is removed: the option nulls either the sheet's
 * bankStatementFile (CITIZENSHIP) or ssmFile (ID_CARD), then the matching citizenship or ID-card
 * field in the payload is nulled and the whole payload republished.
 */
package app.editprofile

import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import java.io.File

class NationalityFileRemoved(
    private val action: ProfileUpdateEvent,
    private val sheet: EditProfileUploadSheet
) : (File) -> Unit {

    override fun invoke(file: File) {
        val selection = action as ProfileUpdateEvent.ChangeNationalityFileClicked
        // Null out the correct local file holder
        when (selection.option) {
            NationalityVerification.Option.CITIZENSHIP -> sheet.bankStatementFile = null
            NationalityVerification.Option.ID_CARD -> sheet.ssmFile = null
        }

        val verificationViewModel = sheet.viewModel
        val fileType = selection.option

        // Clear the matching document in the ProfileVerificationPayload
        val currentPayload = verificationViewModel.payloadLiveData.value!!
        val nationalityVerification = currentPayload.nationalityVerification

        // Any other option returns here, so nothing is published and the payload stays unchanged.
        val updatedPayload = when (fileType) {
            NationalityVerification.Option.CITIZENSHIP -> {
                nationalityVerification.copy(citizenshipData = null)
            }
            NationalityVerification.Option.ID_CARD -> {
                nationalityVerification.copy(idCardData = null)
            }
            else -> return
        }

        // Publish the updated payload
        verificationViewModel.payloadLiveData.value = currentPayload.copy(nationalityVerification = updatedPayload)
    }
}
