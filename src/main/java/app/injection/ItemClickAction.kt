package app.injection

/**
 * Passes the clicked year label to the state's year choice delegate.
 */
class ItemClickAction(
    private val state: MonthSelectorState,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        // The delegate is read on each click, not when the action is created.
        state.delegates.onYearChoose(label)
    }
}
