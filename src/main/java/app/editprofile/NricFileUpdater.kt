/*
 * Takes the file name returned by an upload, copies the file with that name, and stores it as the
 * front or back of the NRIC verification in the view model's live payload, marking that side
 * valid. The payload is read from payloadLiveData when the upload returns, so changes made since
 * the upload began are kept.
 */
package app.editprofile

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.profile.update.NricVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload

/**
 * Builds on the live payload when the upload returns, so edits made to it since the upload started
 * (the other side, the loaded policies) are kept.
 */
class NricFileUpdater(private val file: AddedFile,
                      private val type: NricVerification.Type,
                      private val viewModel: EditProfileVerificationViewModel,
                      private val payload: ProfileVerificationPayload) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val renamedFile = file.copy(updatedFileName = value)
        // The !! throws if payloadLiveData holds no value yet.
        val payload = viewModel.payloadLiveData.value!!

        when (type) {
            NricVerification.Type.FRONT -> {
                viewModel.payloadLiveData.setValue(payload.copy(
                        nricVerification = payload.nricVerification.copy(
                                isFrontDataValid = true,
                                frontData = renamedFile)))
            }

            // Only the back fields change, so an earlier front upload stays in place.
            NricVerification.Type.BACK -> {
                viewModel.payloadLiveData.setValue(payload.copy(
                        nricVerification = payload.nricVerification.copy(
                                isBackDataValid = true,
                                backData = renamedFile)))
            }
        }
    }
}
