package app.editprofile

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload

/**
 * Sets the chosen nationality document on the live payload when the upload returns, so edits made
 * to it since the upload started (another document, the loaded policies) are kept.
 */
class NationalityFileUpdater(private val file: AddedFile,
                             private val option: NationalityVerification.Option,
                             private val viewModel: EditProfileVerificationViewModel,
                             private val payload: ProfileVerificationPayload) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Only the uploaded name changes; other file fields are kept.
        val renamedFile = file.copy(updatedFileName = value)
        val payload = viewModel.payloadLiveData.value!!

        // The option not chosen keeps its flag and file unchanged.
        when (option) {
            NationalityVerification.Option.CITIZENSHIP -> {
                viewModel.payloadLiveData.setValue(payload.copy(
                        nationalityVerification = payload.nationalityVerification.copy(
                                citizenshipDataValid = true,
                                citizenshipData = renamedFile)))
            }

            NationalityVerification.Option.ID_CARD -> {
                viewModel.payloadLiveData.setValue(payload.copy(
                        nationalityVerification = payload.nationalityVerification.copy(
                                idCardDataValid = true,
                                idCardData = renamedFile)))
            }
        }
    }
}
