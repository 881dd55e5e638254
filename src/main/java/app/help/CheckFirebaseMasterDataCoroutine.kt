/*
 * Logs each Firebase master-data emission, then copies it into the UI state.
 */
package app.help

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal suspend fun HelpViewModel.checkFirebaseMasterData() {
    // Suspends until the flow ends, and a newer emission cancels unfinished work for an older one.
    firebaseRepository.getMasterData().collectLatest { firebaseMasterData ->
        AppLogger.run {
            tag("FirebaseMasterData")
            info(firebaseMasterData.toString())
        }

        _uiStateFlow.update { it.copy(firebaseMasterData = firebaseMasterData) }
    }
}
