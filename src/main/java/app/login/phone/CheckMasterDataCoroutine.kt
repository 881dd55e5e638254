package app.login.phone

import app.logging.AppLogger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Keeps the UI state in sync with the Firebase master data
suspend fun PhoneNumberLoginViewModel.checkFirebaseMasterData() {
    // This suspends for as long as the flow keeps emitting, so launch it in its own coroutine.
    // Each emission replaces firebaseMasterData.
    firebaseRepository.getMasterData().collectLatest {
        AppLogger.info("FirebaseMasterData")
        AppLogger.debug("$it")

        uiState.update { state ->
            state.copy(firebaseMasterData = it)
        }
    }
}
