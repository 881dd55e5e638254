/*
 * Action that does nothing, used as the transaction rows' click handler.
 */
package app.transaction.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
