package travel.purchase

/** Opens the date picker for the leaving date. */
class ArrivalDateClickAction(
  private val screen: TravelProductPageFragment,
) : Function0<Unit> {
  override operator fun invoke() {
    // Picker starts at the screen's calendar and writes the chosen date to the leaving date.
    screen.showDatePicker(
      screen.calendar,
      365,
      UpdateLeavingDateRef(screen.viewModel)
    )
  }
}
