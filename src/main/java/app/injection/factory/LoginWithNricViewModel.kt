/*
 * Holds the login form state that the screen observes. The update functions rewrite the NRIC,
 * password and mobile fields. The login function hands the work to LoginClickAction, which uses
 * this object's services, state, loading flag and failure counter.
 */
package app.injection.factory

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.auth.mapper.OtpTokenMapper
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.StringCache
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.update

class LoginWithNricViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val tokenMapper: OtpTokenMapper,
    val inputLabelHelper: StringCache,
) : BaseViewModel<LoginState>() {

    // Number of failed login attempts
    var failedAttempts = 0

    override val loading =
        MutableLiveData(false)

    val state =
        MutableStateFlow(
            LoginNriState()
        )

    /**
     * One buffered slot with DROP_OLDEST replaces the older value when a newer one arrives while the
     * slot is full.
     */
    val uiState =
        state.asStateFlow()
            .buffer(1, BufferOverflow.DROP_OLDEST)

    /**
     * Stores the NRIC uppercased and enables Next only when both NRIC and password are non-empty.
     * For example, typing "123a" while the password is empty stores "123A", clears the error and
     * keeps Next disabled.
     */
    fun updateNric(value: String) {

        state.update {

            it.copy(
                nricValue = value.uppercase(),
                nricError =
                    if (value.isEmpty()) "Your NRIC is Empty"
                    else null,
                isNextBtnEnable =
                    value.isNotEmpty() &&
                            state.value.passwordValue.isNotEmpty()
            )
        }
    }

    /**
     * Works like updateNric but for the password, which is kept exactly as typed.
     */
    fun updatePassword(value: String) {
        state.update {
            it.copy(
                passwordValue = value,
                passwordError =
                    if (value.isEmpty()) "Your password is Empty"
                    else null,
                isNextBtnEnable =
                    value.isNotEmpty() &&
                            state.value.nricValue.isNotEmpty()
            )
        }
    }

    fun updateMobileNo(value: String) {
        state.update { it.copy(mobileNo = value) }
    }

    fun login() = LoginClickAction(this).invoke()

    /**
     * Back to an empty form after the password was changed; the mobile number stays.
     */
    fun resetState() {
        state.update { LoginNriState(mobileNo = it.mobileNo) }
    }
}
