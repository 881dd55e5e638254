/*
 * Opens the arriving-date picker. It starts from the leaving date when that date splits into at
 * least three parts, and otherwise from the screen's calendar. The picked date goes to
 * updateArrivingDate.
 */
package app.travel.repurchase

import java.util.Calendar

class OpenArrivingDatePickerAction(
    private val screen: TravelRepurchaseFragment
) : Function0<Unit> {
    override operator fun invoke() {
        val calendar = Calendar.getInstance()
        val currentDateStr = screen.viewModel.uiState.value.quoteData.leavingDate
        val dateSplit = currentDateStr.split("-")
        if (dateSplit.size >= 3) {
            // Parts are read as day, month, year; the month is reduced by 1 because Calendar
            // months start at 0, so "3" becomes index 2. A non-numeric part makes toInt throw.
            calendar[dateSplit[2].toInt(), dateSplit[1].toInt() - 1] = dateSplit[0].toInt()
        } else {
            val today = screen.calendar
            // 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
            calendar.set(today.get(1), today.get(2), today.get(5))
        }
        TravelRepurchaseFragment.showDatePicker(
            screen,
            calendar,
            179,
            UpdateArrivingDateReference(screen.viewModel)
        )
    }
}
