/*
 * Keeps the selection state for a month-and-year picker, starting from fixed month and year option
 * lists. Each event records a chosen month or year, or may emit a confirmation. After every event,
 * enableToConfirm is recomputed from isSelectionValid, which reads the latest state.
 */
package app.injection

import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.DateTimeFormatterBuilder

class MonthSelectorViewModel : BaseViewModel<UiState>() {
    val mutableState = MutableStateFlow(MonthSelectorState.UiState())
    val state = mutableState.asStateFlow()

    init {
        mutableState.update { state ->
            state.copy(
                months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"),
                years = listOf(2022.toString(), 2023.toString())
            )
        }
    }

    /**
     * True only when month and year are both set and, if startDate is present, the first day of
     * the selected month falls strictly after the first day of startDate's month. For example,
     * startDate "Mar 2022" with Apr and 2022 passes, but Mar and 2022 fails. The &&
     * short-circuits, so parsing runs only when both values are set, and any unparseable text
     * yields false.
     */
    fun isSelectionValid(): Boolean {
        val selectionNonEmpty = listOf(state.value.selectedMonth, state.value.selectedYear).none { it == null }
        return if(state.value.startDate.isNullOrBlank())
            selectionNonEmpty
        else {
            // to be selectable the period must end later than start
            try {
                selectionNonEmpty && LocalDate.parse(
                    "01 ${state.value.selectedMonth ?: ""} ${state.value.selectedYear ?: ""}",
                    DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .appendPattern("dd MMM yyyy")
                        .toFormatter()
                ).toEpochDay() > LocalDate.parse(
                    "01 ${state.value.startDate}",
                    DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .appendPattern("dd MMM yyyy")
                        .toFormatter()
                ).toEpochDay()
            } catch (e: DateTimeParseException) {
                false
            }
        }
    }
    fun onEvent(event: Event) {

        if(event is Event.MonthChanged) {
            mutableState.update {
                it.copy(selectedMonth = event.value)
            }
        } else if(event is Event.YearChanged) {
            mutableState.update {
                it.copy(selectedYear = event.value)
            }
        } else if(event == Event.Cancel && isSelectionValid()) {
            emit(
                UiState.Confirm(
                    state.value.selectedMonth!!,
                    state.value.selectedYear!!
                )
            )
        }


        // Runs after the branches above, so the flag reflects the selection just stored. It also
        // runs for events that change nothing else.
        mutableState.update {
            it.copy(enableToConfirm = isSelectionValid())
        }
    }
}
