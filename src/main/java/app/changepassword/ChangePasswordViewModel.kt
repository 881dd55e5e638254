/*
 * Runs the change-password and logout requests for ChangePasswordFragment and reports each outcome
 * as a ChangePasswordEvent. Both methods set isLoading first and clear it on either outcome before
 * sending the event.
 */
package app.changepassword

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.api2.AuthService
import app.api2.PolicyApi
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import co.obsatix.domain.models.auth.payload.ChangePasswordPayload

class ChangePasswordViewModel(
    private val authRepository: AuthService,
    private val policyRepository: PolicyApi,
    private val errorHelper: ErrorHelper,
    val inputLabelHelper: StringCache,
        private val preferenceStorage: SessionStorage,
    ) : BaseViewModel<ChangePasswordEvent>() {

    /**
     * Initial label states for the three inputs come from inputLabelHelper.
     */
    val currentPasswordState = MutableLiveData<InputLabelState>(inputLabelHelper.currentPasswordLabel)
    val newPasswordState = MutableLiveData<InputLabelState>(inputLabelHelper.newPasswordLabel)
    val confirmPasswordState = MutableLiveData<InputLabelState>(inputLabelHelper.confirmPasswordLabel())

    suspend fun changePassword(payload: ChangePasswordPayload) {
        isLoading.value = true
        // The first branch maps the failure to an FwdError for an Error dialog. The second
        // destructures the success value into the success dialog's title and message.
        authRepository.changePassword(payload).fold(
            {
                isLoading.value = false
                sendEvent(ChangePasswordEvent.Error(errorHelper.toFwdError(it)))
            },
            { (title, message) ->
                isLoading.value = false
                sendEvent(ChangePasswordEvent.SuccessChangePasswordEvent(title, message))
            }
        )
    }

    suspend fun logout() {
        isLoading.value = true
        // The outcome of getSecureKey picks the path. On success the session is reset before
        // NavigateBackEvent; on failure only an Error event is sent.
        val result = authRepository.getSecureKey()

        result.fold(
            {
                isLoading.value = false
                sendEvent(ChangePasswordEvent.Error(errorHelper.toFwdError(it)))
            },
            {
                policyRepository.resetSession()
                isLoading.value = false
                sendEvent(ChangePasswordEvent.NavigateBackEvent)
            }
        )
    }

}
