/*
 * Callback object whose invoke does nothing, so calling it has no effect.
 */
package app.address.ui

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
