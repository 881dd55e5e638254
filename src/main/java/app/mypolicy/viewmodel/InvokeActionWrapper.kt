/*
 * Wraps an action and runs it each time the wrapper is invoked.
 */
package app.mypolicy.viewmodel

private class InvokeActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
