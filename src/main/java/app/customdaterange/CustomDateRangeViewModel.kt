/*
 * Keeps the date range UiState in a MutableStateFlow, exposed read-only, and updates it from
 * DateRangeAction events. Once both dates exist, Retry dispatches a Confirm event through
 * BaseViewModel.
 */
package app.customdaterange

import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CustomDateRangeViewModel : BaseViewModel<DateRangeEvent>() {
    private val mutableUiState = MutableStateFlow(CustomDateRangeState.UiState())
    val uiState = mutableUiState.asStateFlow()
    fun onEvent(event: DateRangeAction) {
        when(event) {
            is DateRangeAction.FromDateChanged -> {
                // Dates are stored as display text, the month followed by a space and the year,
                // not as parsed values.
                mutableUiState.update { it.copy(dateFrom = "${event.month} ${event.year}") }
            }
            is DateRangeAction.ToDateChanged -> {
                mutableUiState.update { it.copy(dateTo = "${event.month} ${event.year}") }
            }
            // Confirm is dispatched only when both dates are already set; otherwise this action
            // sends nothing.
            DateRangeAction.Retry -> {
                with(uiState.value) {
                    dateFrom?.let {
                        dateTo?.let {
                            dispatch(DateRangeEvent.Confirm(dateFrom!!, dateTo!!))
                        }
                    }
                }
            }
        }
        // Confirm is enabled only once both dates are set
        mutableUiState.update {
            // Runs after every action, Retry included, and reads uiState.value, which already
            // holds any date written by the branch above.
            it.copy(
                enableConfirm = !listOf(uiState.value.dateFrom, uiState.value.dateTo).any { date -> date == null }
            )
        }
    }
}
