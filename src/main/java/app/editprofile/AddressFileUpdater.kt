package app.editprofile

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload

/**
 * Sets the address file and hasFile on the live payload when the upload returns; edits made to it
 * since the upload started are kept.
 */
class AddressFileUpdater(private val file: AddedFile,
                         private val viewModel: EditProfileVerificationViewModel,
                         private val payload: ProfileVerificationPayload) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val renamedFile = file.copy(updatedFileName = value)
        val payload = viewModel.payloadLiveData.value!!
        viewModel.payloadLiveData.setValue(payload.copy(
                addressVerification = payload.addressVerification.copy(
                        isProofOfAddressDataValid = true,
                        proofOfAddressData = renamedFile)))
    }
}
