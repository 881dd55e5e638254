/*
 * Starts a coroutine in viewModelScope that collects the Firebase master-data flow, logs each
 * value and stores it in the view model's uiState.
 */
package app.home.offers

import logging.AppLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun GuestV2ViewModel.checkFirebaseMasterData() {
    viewModelScope.launch {
        // collectLatest keeps collecting until viewModelScope is cleared, and a newer emission
        // cancels any block still running.
        firebaseRepository.getMasterData().collectLatest { masterData ->
            AppLogger.info("FirebaseMasterData")
            AppLogger.debug(masterData.toString())
            // update retries the read-modify-write until it applies, so only firebaseMasterData is
            // replaced.
            uiState.update {
                it.withData(
                    it.data.copy(
                        firebaseMasterData = masterData
                    )
                )
            }
        }
    }
}
