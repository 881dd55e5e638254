/*
 * Callback that does nothing when invoked, for slots that require a function.
 */
package app.mypolicy.viewmodel

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
