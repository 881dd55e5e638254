/*
 * Drives the profile screen from a single UiState flow. Creation starts two coroutines: one fills
 * the greeting and initial from the cached profile, and the other follows the stored call config
 * and logs it. The screen then pushes biometric and notification flags through the setters and
 * toggles the loading flag through state. It sends effects through sendEffect. Every update copies
 * the current UiState, so the fields it does not touch keep their values.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.api2.AuthService
import app.api2.UserService
import app.base.BaseViewModel
import app.profile.ProfileState.UiState
import app.security.crypto.AuthCryptoHelper
import app.session.SessionStorage
import app.session2.LogoutUseCase
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.auth.result.Profile
import com.belrelin.codigo.models.FwdError
import javax.crypto.Cipher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileViewModel(
    val authRepository: AuthService,
    private val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
    val customerRepository: UserService,
    val logoutUseCase: LogoutUseCase
) : BaseViewModel<ProfileEffect>() {

    /**
     * ----------------------------------------------------------------------------------------
     * VARIABLES
     * ----------------------------------------------------------------------------------------
     */
    private val analyticsEvent: AnalyticsEvent = AnalyticsEvent.create()
    /**
     * Starts at UiState.DEFAULT, so the screen shows "Hi!" and an empty initial until the
     * coroutine in fetchProfile finishes.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.DEFAULT)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Runs after _uiState and uiState are set, since property initializers and init blocks run in
     * declaration order.
     */
    init {
        fetchProfile()
        getNotificationConfig()
    }

    /**
     * ----------------------------------------------------------------------------------------
     * INITIALIZE DATA
     * ----------------------------------------------------------------------------------------
     */
    private fun fetchProfile() {
        viewModelScope.launch {
            // The signed-in profile that the log-in stored (getProfile is only the edit screen's draft).
            val profile = customerRepository.getCachedProfile()
            // A null cached profile still writes here, giving title "Hi" and initial "Hi" in place
            // of the defaults.
            _uiState.value = _uiState.value.copy(
                title = getGreetingTitle(profile),
                profileUrl = getProfileInitial(profile)
            )
        }
    }

    private fun getNotificationConfig() {
        viewModelScope.launch {
            val notiEnabled = preferenceStorage.getCallConfig()
            // collectLatest suspends for as long as the flow emits, so this coroutine lives until
            // viewModelScope is cancelled. The value is only logged, and enabledNotification
            // changes only through setNotificationEnabled.
            notiEnabled.collectLatest {
                logging.AppLogger.debug("Notification permission is $it")
            }
        }
    }

    /**
     * ----------------------------------------------------------------------------------------
     * FUNCTIONS
     * ----------------------------------------------------------------------------------------
     */
    // First letter of the first word of the name, or "Hi" when there is none
    private fun getProfileInitial(profile: Profile?): String {
        var initial = "Hi"
        if (profile != null) {
            // split always returns at least one element. The name "Ada Lovelace" yields "Ada" and
            // then "A", while an empty name or one starting with a space yields "" and keeps "Hi".
            val firstName = profile.name.split(" ").firstOrNull()
            if (firstName != null) {
                val character = firstName.firstOrNull()
                if (character != null) {
                    initial = character.toString()
                }
            }
        }
        return initial
    }

    // Greets with the preferred name, falling back to the first word of the name
    private fun getGreetingTitle(profile: Profile?): String {
        if (profile == null) {
            return "Hi"
        }
        var preferredName = profile.preferredName
        // With preferredName blank and name "Ada Lovelace" the result is "Hi, Ada"; if both are
        // blank it is "Hi, " with nothing after the comma.
        if (preferredName.isBlank()) {
            preferredName = profile.name.split(" ").firstOrNull() ?: ""
        }
        return "Hi, $preferredName"
    }

    /**
     * Whether this device can use biometrics; checked again on every resume.
     */
    fun updateBiometricSetting(available: Boolean) {
        _uiState.value = _uiState.value.copy(availableBiometric = available)
    }

    fun setBiometricEnabled(enabled: Boolean) {
        _uiState.value = _uiState.value.copy(enabledBiometric = enabled)
    }

    fun setNotificationEnabled(enabled: Boolean) {
        _uiState.value = _uiState.value.copy(enabledNotification = enabled)
    }

    val cryptoHelper = AuthCryptoHelper.create()

    /** The loading flag of [uiState], which the screen's progress indicator follows. */
    val state = LoadingState()

    /**
     * Inner class so both methods write the outer _uiState, copying it and changing only
     * isLoading.
     */
    inner class LoadingState {
        fun setLoading() { _uiState.value = _uiState.value.copy(isLoading = true) }
        fun done() { _uiState.value = _uiState.value.copy(isLoading = false) }
    }

    fun sendEffect(effect: ProfileEffect) = sendEvent(effect)

    /**
     * Declared as a member extension, so it can be called only where this ViewModel is a receiver
     * in scope, for example inside its methods or a with block.
     */
    fun Throwable.mapError(): FwdError = errorHelper.toFwdError(this)

    /** Stores a biometric token encrypted with the cipher that the prompt unlocked. */
    fun schedule_proactive_refresh(cipher: Cipher) {
        // Launched in viewModelScope, so the work is cancelled once the ViewModel is cleared.
        viewModelScope.launch { fetchBiometricToken(cipher) }
    }
}
