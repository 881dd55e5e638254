package app.editprofile

import co.obsatix.domain.models.customer.profile.update.NricVerification
import java.io.File

/**
 * Callback invoked when a NRIC file is removed from the UI.
 * Clears the local file reference and removes the file from the verification payload.
 */
class NricFileRemoved(
    private val action: ProfileUpdateEvent,
    private val sheet: EditProfileUploadSheet
) : (File) -> Unit {

    override fun invoke(file: File) {
        // The action must be NricFileClicked or the cast throws ClassCastException; a missing
        // payload throws NullPointerException below.
        val selection = action as ProfileUpdateEvent.ChangeNricFileClicked
        // Null out the correct local file holder
        when (selection.type) {
            NricVerification.Type.FRONT -> sheet.addressProofFile = null
            NricVerification.Type.BACK -> sheet.payslipFile = null
        }

        val verificationViewModel = sheet.viewModel
        val fileType = selection.type

        // Clear the matching side in the ProfileVerificationPayload
        val currentPayload = verificationViewModel.payloadLiveData.value!!
        val nricVerification = currentPayload.nricVerification

        // Only the chosen side is set to null; the other side and the rest of the payload are
        // copied over unchanged.
        val updatedPayload = when (fileType) {
            NricVerification.Type.FRONT -> {
                nricVerification.copy(frontData = null)
            }
            NricVerification.Type.BACK -> {
                nricVerification.copy(backData = null)
            }
            else -> return
        }

        // Publish the updated payload
        verificationViewModel.payloadLiveData.value = currentPayload.copy(nricVerification = updatedPayload)
    }
}
