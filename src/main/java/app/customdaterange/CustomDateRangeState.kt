/*
 * Bundles what the date range screen needs: a flow of UiState to display and a Delegate of click
 * callbacks. Every default is inert, since DEFAULT holds a flow that stays at an empty UiState and
 * each Delegate lambda does nothing, so the screen renders without any wiring.
 */
package app.customdaterange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

data class CustomDateRangeState(
    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate()
) {
    data class Data(
        val uiState: Flow<UiState>
    ) {
        companion object {
            val DEFAULT = Data(
                uiState = MutableStateFlow(UiState())
            )
        }
    }
    data class UiState(
        val dateFrom: String? = null,
        val dateTo: String? = null,
        val enableConfirm: Boolean = false
    )
    data class Delegate(
        val onChooseFromDate: () -> Unit = {},
        val onChooseToDate: () -> Unit = {},
        val onCancel: () -> Unit = {},
        val onConfirm: () -> Unit = {}
    )
}
