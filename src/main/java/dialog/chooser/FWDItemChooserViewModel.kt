package dialog.chooser

import app.api2.ContactUsService
import app.ui.base.BaseViewModel
import dialog.chooser.ItemChooserState.UiState as ChooserUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FWDItemChooserViewModel(
     val contentRepository: ContactUsService,
) : BaseViewModel<ChooserEvent>() {
    /**
     * Internal so the load extensions in this package can write it, while the UI reads only
     * uiState.
     */
    internal val state = MutableStateFlow(ChooserUiState.EMPTY)

    val uiState = state.asStateFlow()

    // Stores the keyword and keeps only the items whose label contains it, ignoring case
    fun filterItems(value: String) {
        // For example, keyword "ind" keeps both "India" and "Blind".
        state.update { it.copy(keyword = value, items = it.allItems.filter { t -> t.label.contains(value, ignoreCase = true) }) }
    }

}
