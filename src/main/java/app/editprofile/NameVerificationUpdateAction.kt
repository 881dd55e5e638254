package app.editprofile

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.profile.update.NameVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload

// Stores the uploaded document in the matching slot of the name verification
internal class NameVerificationUpdateAction(
    private val file: AddedFile,
    private val option: NameVerification.Option,
    private val type: NameVerification.Type?,
    private val viewModel: EditProfileVerificationViewModel,
    private val payload: ProfileVerificationPayload
) : (String) -> Unit {

    /**
     * Builds from the current LiveData value when the upload returns, so changes made since the
     * upload started (the other side, the loaded policies) are kept.
     */
    override fun invoke(value: String) {
        // The uploaded value becomes the file's updated name.
        val file = file.copy(updatedFileName = value)
        val payload = viewModel.payloadLiveData.value!!
        val nameVerification = payload.nameVerification
        when (option) {
            NameVerification.Option.NRIC -> {
                // NRIC needs a side; with a null or other type nothing is stored.
                if (type == null) return
                when (type) {
                    NameVerification.Type.NRIC_FRONT -> viewModel.payloadLiveData.value =
                        payload.copy(nameVerification = nameVerification.copy(isFrontDataValid = true, nricFrontData = file))
                    NameVerification.Type.NRIC_BACK -> viewModel.payloadLiveData.value =
                        payload.copy(nameVerification = nameVerification.copy(isBackDataValid = true, nricBackData = file))
                    else -> return
                }
            }
            // Deed poll ignores type and fills its single slot.
            NameVerification.Option.DEED_POOL -> viewModel.payloadLiveData.value =
                payload.copy(nameVerification = nameVerification.copy(isDeedPollDataValid = true, deedPollData = file))
            else -> return
        }
    }
}
