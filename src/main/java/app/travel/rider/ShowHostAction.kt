/*
 * A callback that, when invoked, runs host.host.onAction from the given screen state.
 */
package app.travel.rider

class ShowHostAction(private val host: RiderScreenState) : () -> Unit {
    override fun invoke() {
       host.host.onAction.invoke()
    }
}
