/*
 * Keeps the UI state's logged-in flag in step with whether a stored profile exists.
 */
package app.help

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun HelpViewModel.checkLoggedIn() {
    preferenceStorage.observeProfile().collectLatest { masterProfile ->
        _uiStateFlow.update { it.copy(isLoggedIn = masterProfile != null) }
    }
}
