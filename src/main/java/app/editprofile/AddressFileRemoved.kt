/*
 * Handles removal of the proof-of-address document: it drops the sheet's held file, then
 * republishes the view model's payload with only the address proof cleared.
 */
package app.editprofile

import java.io.File

internal class AddressFileRemoved(
    private val sheet: EditProfileUploadSheet,
    private val selection: ProfileUpdateEvent
) : (File) -> Unit {
    override fun invoke(file: File) {
        // Null out the correct local file holder
        sheet.otherFile = null

        val verificationViewModel = sheet.viewModel
        (selection as ProfileUpdateEvent.ChangeMailingAddressFileClicked).file

        // The double-bang throws if no payload has been published yet.
        val currentPayload = verificationViewModel.payloadLiveData.value!!
        val addressVerification = currentPayload.addressVerification

        // copy keeps every other address-verification field as it was.
        val updatedPayload = addressVerification.copy(proofOfAddressData = null)

        // Publish the updated payload
        verificationViewModel.payloadLiveData.setValue(
            currentPayload.copy(
                addressVerification = updatedPayload
            )
        )
    }
}
