/*
 * A no-argument callback object whose invocation does nothing.
 */
package app.endorsement

object ClosePanelAction : () -> Unit {
    override fun invoke() = Unit
}
