/*
 * Loads chooser items from getContactHours in viewModelScope, turning loading on, then off in both
 * outcomes, and storing the StringMapper results as allItems; on failure it sends an Error event
 * whose text falls back to "Unknown error".
 */
package dialog.chooser

import androidx.lifecycle.viewModelScope
import app.auth.mapper.StringMapper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun FWDItemChooserViewModel.loadNationalities() {
    viewModelScope.launch {
        state.update { it.copy(loading = true) }
        // An empty keyword keeps every item, since any label contains the empty string.
        contentRepository.getContactHours().fold(onSuccess = { models ->
            state.update {
                it.copy(
                    loading = false,
                    allItems = models.map(StringMapper::map)
                )
            }
            filterItems(state.value.keyword)
        }, onFailure = { fwdError ->
            state.update { it.copy(loading = false) }
            sendEvent(ChooserEvent.Error(fwdError.message ?: "Unknown error"))
        })
    }
}
