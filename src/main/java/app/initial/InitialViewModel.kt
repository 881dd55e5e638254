/*
 * Holds the services used by the initial screen and exposes three entry points, each starting its
 * suspend work as a coroutine in viewModelScope, which is cancelled when the view model is
 * cleared.
 */
package app.initial

import com.belrelin.codigo.entry.initial.InitialEvent
import app.api2.FirebaseService
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.session2.GetFcmTokenUseCase
import app.session2.SessionExpiryCalculator
import app.session2.ContactSaver

class InitialViewModel(
    val firebaseRepository: FirebaseService,
    val getSessionExpiryTimeUseCase: SessionExpiryCalculator,
    val saveContactToZenvotoUseCase: ContactSaver,
    val getFcmTokenUseCase: GetFcmTokenUseCase
) : BaseViewModel<InitialEvent>() {

    /**
     * Returns the launched Job at once; the caller is not suspended while the token is set.
     */
    fun setPushToken() = viewModelScope.launch { SetPushTokenCoroutine() }

    fun signInAnonymously() = viewModelScope.launch { SignInAnonymouslyCoroutine() }

    fun saveContactToZenvoto() = viewModelScope.launch { SaveContactToZenvotoCoroutine() }
}
