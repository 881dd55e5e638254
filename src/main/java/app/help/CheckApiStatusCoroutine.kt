/*
 * Sets the API status text from whether the content repository's master-data fetch succeeds.
 */
package app.help

import kotlinx.coroutines.flow.update

internal suspend fun HelpViewModel.checkAPIStatus() {
    contentRepository.getMasterData().fold(
        { _uiStateFlow.update { it.copy(apiStatus = "Not connected") } },
        { _uiStateFlow.update { it.copy(apiStatus = "Connected") } }
    )
}
