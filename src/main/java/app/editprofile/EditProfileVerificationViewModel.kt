/*
 * Holds the state of a profile-verification sheet: a payload of requested edits, the user's active
 * policies and uploaded documents, plus loading and save flags. Creation starts a policy fetch
 * whose result fills the payload's policy lists, and a failure there is dropped. Single files are
 * uploaded tagged with the payload's policy numbers, and the returned value goes back through a
 * callback. Submit sends every file with the whole payload. Outcomes reach the sheet as one-shot
 * events in updateState, set by the separate callback objects.
 */
package app.editprofile

import androidx.lifecycle.MutableLiveData
import app.api2.PolicyApi
import app.api2.UserService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.FileType
import co.obsatix.domain.models.customer.profile.update.EditProfilePayload
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import event.Event
import feature.profile.state.UpdateProfileState
import kotlinx.coroutines.launch
import java.io.File

class EditProfileVerificationViewModel(
    val customerRepository: UserService,
    private val policyRepository: PolicyApi,
    val errorHelper: ErrorHelper
) : BaseViewModel<UpdateProfileState>() {

    /**
     * Starts with a default payload, and every write in this package stores a copy, so the
     * non-null assertions on its value hold.
     */
    val payloadLiveData = MutableLiveData(ProfileVerificationPayload())

    val uploadLoading = MutableLiveData<Boolean>()

    val submitLoading = MutableLiveData<Boolean>()

    val isSaveEnabled = MutableLiveData<Boolean>()

    /**
     * The sheet's state, each one shown once (EventObserver).
     */
    val updateState = MutableLiveData<Event<UpdateProfileState>>()

    fun setState(state: UpdateProfileState) {
        updateState.value = Event(state)
    }

    /**
     * Works off the main thread, but the event arrives later, and of several posts made before
     * delivery only the last is seen.
     */
    fun postState(state: UpdateProfileState) {
        updateState.postValue(Event(state))
    }

    /** The changes that the sheet asks proof for; the other parts of the payload are kept. */
    fun setPayload(payload: EditProfilePayload) {
        payloadLiveData.value = payloadLiveData.value!!.copy(editPayload = payload)
    }

    init {
        isSaveEnabled.value = false
        viewModelScope.launch {
            policyRepository.getPolicies(false).fold(
                IgnoreErrorCallback,
                PoliciesLoadedCallback(this@EditProfileVerificationViewModel)
            )
        }
    }

    /**
     * uploadLoading is cleared by the upload error or success callback, whichever runs.
     */
    fun uploadFileToServer(file: File, callback: (String) -> Unit) {
        viewModelScope.launch {
            uploadLoading.value = true
            // Policy numbers the upload is linked to, blank ones left out
            val policies = payloadLiveData.value
                ?.policyList?.map { it.policy.policyNumber }?.filter { it.isNotBlank() }
                .orEmpty()
            customerRepository.uploadFile(file, "CPNric", policies).fold(
                UploadErrorCallback(this@EditProfileVerificationViewModel),
                UploadSuccessCallback(callback, this@EditProfileVerificationViewModel)
            )
        }
    }

    fun submit(files: List<File>) {
        viewModelScope.launch {
            submitLoading.value = true
            // Sends the whole payload, including the policies loaded at creation; submitLoading is
            // cleared by whichever submit callback runs.
            customerRepository.uploadVerificationFiles(files, payloadLiveData.value!!).fold(
                SubmitErrorCallback(this@EditProfileVerificationViewModel),
                SubmitSuccessCallback(this@EditProfileVerificationViewModel)
            )
        }
    }

    companion object {
        /**
         * Keeps the file's own name as its name and the label as the updated name, which
         * NameVerificationUpdateAction later replaces with the upload's returned value.
         */
        fun createAddedFile(file: File, label: String, type: FileType) =
            AddedFile(type, file, file.name, updatedFileName = label)
    }
}
