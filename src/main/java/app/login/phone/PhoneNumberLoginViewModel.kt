package app.login.phone

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.api2.FirebaseService
import app.api2.UserService
import app.crypto.CryptographyManagerImpl
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.NotificationTopicSubscriber
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the phone number log-in screen: the identity form, the shared retry counter of the
 * sign-in steps (phone check, Singpass, biometrics) and the Singpass auth code of a redirect.
 * The steps themselves are the extension functions beside this class.
 */
class PhoneNumberLoginViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
    val firebaseRepository: FirebaseService,
    val customerRepository: UserService,
    val topicSubscriber: NotificationTopicSubscriber,
) : BaseViewModel<SignInEvent>() {

    val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)

    val _uiState = MutableStateFlow(UiState.DEFAULT)
    val uiState: MutableStateFlow<UiState> get() = _uiState

    /** Failures of the sign-in steps so far; the third one ends the attempt. */
    var retryCount = 0

    /** The Singpass authorisation code of the redirect being handled, empty when none. */
    var authCode: String = ""
        private set

    val cryptographyManager = CryptographyManagerImpl()

    init {
        // A stored biometric token offers the biometric button next to Next.
        val token = preferenceStorage.getBiometricToken()?.token.orEmpty()
        _uiState.update { it.copy(biometricToken = token, alreadySetupBio = token.isNotEmpty()) }
    }

    fun updateAuthCode(code: String) {
        authCode = code
    }

    fun setOriginatingScreen(screen: String) {
        _uiState.update { it.copy(originatingScreen = screen) }
    }

    fun setHasBio(hasBio: Boolean) {
        _uiState.update { it.copy(hasBio = hasBio) }
    }

    fun onMobileNoChange(mobileNo: String) {
        _uiState.update { it.copy(phoneNoValue = mobileNo, mobileNoError = null) }
    }

    fun onNricValueChange(nric: String) {
        _uiState.update { it.copy(nricValue = nric, nricError = null) }
    }
}
