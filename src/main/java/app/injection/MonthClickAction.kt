package app.injection

/**
 * Passes the clicked month label to the state's month choice delegate.
 */
class MonthClickAction(
    private val state: MonthSelectorState,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        // The delegate is read on each click, not when the action is created.
        state.delegates.onMonthChoose(label)
    }
}
