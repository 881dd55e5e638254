/*
 * State holder for the chooser UI. Data carries the title and a read-only StateFlow of UiState,
 * and Delegate carries callbacks that default to no-ops. A default ItemChooserState therefore
 * shows an empty list and ignores all input.
 */
package dialog.chooser

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class ItemChooserState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate()
) {

    override fun toString(): String =
        "FWDItemChooserState(data=$data, delegates=$delegates)"

    data class Data(
        val title: String,
        val uiState: StateFlow<UiState>
    ) {
        companion object {
            /**
             * This instance lives in the companion, so every default Data shares the same
             * MutableStateFlow.
             */
            val EMPTY = Data(
                title = "",
                uiState = MutableStateFlow(
                    UiState.EMPTY
                )
            )
        }
    }

    /**
     * The chooser UI reads only items and keyword; allItems and loading are not used there.
     */
    data class UiState(
        val keyword: String,
        val loading: Boolean,
        val allItems: List<ChooserItemModel>,
        val items: List<ChooserItemModel>
    ) {
        companion object {
            val EMPTY = UiState(
                loading = false,
                keyword = "",
                allItems = listOf(),
                items = listOf()
            )
        }
    }
    data class Delegate(
        val onSearchItem: (String) -> Unit = {},
        val onChooseItem: (ChooserItemModel) -> Unit = {},
        val onBackPress: () -> Unit = {}
    )
}
