/*
 * Clears one name-verification document: the event's option and type pick which of the sheet's
 * held files to null (NRIC front, NRIC back or deed poll), and the same pair picks which field of
 * the payload's nameVerification to null before the payload is republished.
 */
package app.editprofile

import co.obsatix.domain.models.customer.profile.update.NameVerification
import java.io.File

internal class NameFileSelected(
    private val action: ProfileUpdateEvent,
    private val sheet: EditProfileUploadSheet
) : (File) -> Unit {
    override fun invoke(file: File) {
        // Throws ClassCastException if the action is any other event.
        val selection = action as ProfileUpdateEvent.ChangeNameFileClicked
        when (selection.option) {
            NameVerification.Option.NRIC -> when (selection.type) {
                NameVerification.Type.NRIC_FRONT -> sheet.nricFrontFile = null
                NameVerification.Type.NRIC_BACK -> sheet.nricBackFile = null
                else -> {}
            }

            NameVerification.Option.DEED_POOL -> sheet.deedPoolFile = null
            else -> {}
        }

        val verificationViewModel = sheet.viewModel
        val option = selection.option
        val type = selection.type

        val currentPayload = verificationViewModel.payloadLiveData.value!!
        val nameVerification = currentPayload.nameVerification

        // Clear the payload entry that belongs to the removed file
        val updatedVerification = when (option) {
            // Any other option or type returns here, so the payload stays as it was.
            NameVerification.Option.NRIC -> when (type) {
                NameVerification.Type.NRIC_FRONT -> nameVerification.copy(nricFrontData = null)
                NameVerification.Type.NRIC_BACK -> nameVerification.copy(nricBackData = null)
                else -> return
            }

            NameVerification.Option.DEED_POOL -> nameVerification.copy(deedPollData = null)
            else -> return
        }

        // Assigning value is LiveData's setValue, which must run on the main thread.
        verificationViewModel.payloadLiveData.value = currentPayload.copy(nameVerification = updatedVerification)
    }
}
