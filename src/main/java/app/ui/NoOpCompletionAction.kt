/*
 * Function object whose invoke does nothing, for an empty callback.
 */
package app.ui

object NoOpCompletionAction : () -> Unit {
    override fun invoke() {}
}
