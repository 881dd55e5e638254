/*
 * Behaves the same as InvokeOnClickEnd, reading delegates from the given state.
 */
package app.travel.selectplan

/**
 * Forwards to `state.delegates.onClick`.
 */
class InvokeOnClickStart(
    private val state: ProductSelectPlanState
) : () -> Unit {
    override fun invoke() { state.delegates.onClick() }
}
