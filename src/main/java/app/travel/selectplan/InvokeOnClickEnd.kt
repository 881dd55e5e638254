/*
 * Gives a reusable no-argument click handler bound to one ProductSelectPlanState.
 */
package app.travel.selectplan

/**
 * Forwards to `state.delegates.onClick`.
 */
class InvokeOnClickEnd(
    private val state: ProductSelectPlanState
) : () -> Unit {
    override fun invoke() { state.delegates.onClick() }
}
