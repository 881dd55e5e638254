/*
 * Fetches a token for biometric login and reports the outcome to the fragment as events, while
 * loadingState tracks the request.
 */
package auth.biometric.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.AuthService
import app.security.crypto.AuthCryptoHelper
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class BiometricPermissionViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage
) : BaseViewModel<BiometricPermissionEvent>() {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val cryptoHelper = AuthCryptoHelper.create()

    /**
     * Loading is cleared on both branches. On success the callback runs before ShowLetsGo is sent,
     * so whatever the callback stores is in place when the success dialog appears. A failure is
     * mapped by errorHelper into an Error event, and the callback is never called.
     */
    fun fetchBiometricToken(onTokenFetched: (String) -> Unit) {
        viewModelScope.launch {
            loadingState.value = true
            authRepository.fetchGuestToken().fold(
                onFailure = { exception ->
                    loadingState.value = false
                    sendEvent(
                        BiometricPermissionEvent.Error(
                            errorHelper.toFwdError(exception)
                        )
                    )
                },
                onSuccess = { token ->
                    loadingState.value = false
                    onTokenFetched(token)
                    sendEvent(BiometricPermissionEvent.ShowLetsGo)
                }
            )
        }
    }
}
