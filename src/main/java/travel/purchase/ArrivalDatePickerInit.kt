package travel.purchase

import java.util.Calendar

/** Opens the date picker for the arriving date. */
class ArrivalDatePickerInit(
  private val screen: TravelProductPageFragment,
) : Function0<Unit> {
  override operator fun invoke() {
    // Start from the leaving date (day-month-year) when it is set, otherwise from the screen's calendar
    val calendar = Calendar.getInstance()
    // Fewer than three dash-separated parts, such as an empty date, falls back to the screen's
    // calendar.
    if (screen.viewModel.uiState.value.quoteData.leavingDate.split("-").size >= 3) {
      val ddInner = screen.viewModel.uiState.value.quoteData.leavingDate.split("-")[0].toInt()
      // Calendar months are zero-based, so a month part of 3 becomes MONTH 2.
      val mmInner = screen.viewModel.uiState.value.quoteData.leavingDate.split("-")[1].toInt() - 1
      val yyInner = screen.viewModel.uiState.value.quoteData.leavingDate.split("-")[2].toInt()
      // Sets only year, month and day; the time of day stays at the current time.
      calendar[yyInner, mmInner] = ddInner
    } else {
      calendar[screen.calendar[Calendar.YEAR], screen.calendar[Calendar.MONTH]] = screen.calendar[Calendar.DAY_OF_MONTH]
    }
    screen.showDatePicker(calendar, 179) { ArrivingDateUpdater(screen.viewModel)(it.toQuoteDate()) }
  }
}
