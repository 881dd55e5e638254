package app.initial

import androidx.lifecycle.viewModelScope
import app.initial.InitialViewModel
import app.logging.AppLogger
import com.belrelin.codigo.entry.initial.CheckUpdateCoroutine
import kotlinx.coroutines.launch

// sign in anonymously through the Firebase repository; on success a follow-up coroutine is
// launched, errors are logged.
suspend fun InitialViewModel.SignInAnonymouslyCoroutine() {
    // Anonymous Auth
    firebaseRepository.listenForMessages({ result ->
        AppLogger.i("Anonymous Login Success")
        AppLogger.d(result)
        // The follow-up runs in viewModelScope, so this function does not wait for it, and it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            CheckUpdateCoroutine(this@SignInAnonymouslyCoroutine).checkUpdate()
        }
    }, AppLogger::d)
}
