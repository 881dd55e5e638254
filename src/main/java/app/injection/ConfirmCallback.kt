/*
 * Forwards the held selected date to the state's month-choose delegate when invoked.
 */
package app.injection

internal class ConfirmCallback(
    private val state: MonthSelectorState,
    private val selectedDate: String
) : () -> Unit {
    override fun invoke() {
        state.delegates.onMonthChoose(selectedDate)
    }
}
