/*
 * Sends a password activation request and turns its outcome into an event for the fragment. The
 * password is normalized and then encoded before it is sent, and the loading flag stays true while
 * the request runs.
 */
package activate.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.AuthService
import app.auth.mapper.OtpTokenMapper
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import app.ui.foundation.encode
import app.ui.foundation.normalize
import kotlinx.coroutines.launch

internal class ActivatePasswordViewModel(
  private val authRepository: AuthService,
  private val errorHelper: ErrorHelper,
  private val tokenMapper: OtpTokenMapper,
  val inputLabelHelper: StringCache
) : BaseViewModel<ActivatePasswordEvent>() {

  val passwordLabel: MutableLiveData<InputLabelState?> = MutableLiveData(inputLabelHelper.passwordLabel())
  val confirmPasswordLabel: MutableLiveData<InputLabelState?> = MutableLiveData(inputLabelHelper.confirmPasswordLabel())

  internal fun activatePassword(password: String, confirmPassword: String) {
    // Runs in viewModelScope, so the request is cancelled if the view model is cleared, and that
    // scope's main dispatcher allows setValue here.
    viewModelScope.launch {
      loading.setValue(true)
      val result = authRepository.verifyOtp(encode(password.normalize()), confirmPassword)
      // Both branches clear loading before posting, so the spinner stops on either outcome.
      result.fold(
        {
          loading.setValue(false)
          postEvent(
            ActivatePasswordEvent.Error(errorHelper.toFwdError(it))
          )
        },
        {
          loading.setValue(false)
          postEvent(
            ActivatePasswordEvent.Success(
              tokenMapper.toOtpToken(it)
            )
          )
        }
      )
    }
  }
}
