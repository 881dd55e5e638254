/*
 * Models a month-and-year picker: Data pairs a title with an observable UiState, Delegate holds
 * the month, year, cancel and confirm handlers, which default to no-ops, and UiState holds the
 * selection, the option lists and the confirm flag.
 */
package app.injection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class MonthSelectorState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate(),
) {
    data class Data(
        val title: String,
        val uiState: StateFlow<UiState>,
    ) {
        companion object {
            /**
             * The default wraps a fresh UiState, so its observers see no selection, empty lists
             * and confirming disabled.
             */
            val EMPTY = Data(
                title = "",
                MutableStateFlow(UiState())
            )
        }
    }

    data class Delegate(
        val onMonthChoose: (String) -> Unit = {},
        val onYearChoose: (String) -> Unit = {},
        val onCancel: () -> Unit = {},
        val onConfirm: () -> Unit = {},
    )


    data class UiState(
        val startDate: String? = null,
        val selectedMonth: String? = null,
        val selectedYear: String? = null,
        val enableToConfirm: Boolean = false,
        val months: List<String> = emptyList(),
        val years: List<String> = emptyList(),
    )
}
