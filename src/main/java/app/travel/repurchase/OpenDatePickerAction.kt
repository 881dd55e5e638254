/*
 * Opens the leaving-date picker from the screen's calendar, with 365 as the third argument, and
 * sends the chosen date to LeavingDateUpdater.
 */
package app.travel.repurchase

class OpenDatePickerAction(
    private val screen: TravelRepurchaseFragment
) : Function0<Unit> {
    override operator fun invoke() {
        TravelRepurchaseFragment.showDatePicker(
            screen,
            screen.calendar,
            365,
            LeavingDateUpdater(screen.viewModel)
        )
    }
}
