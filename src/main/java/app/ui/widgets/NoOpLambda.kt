/*
 * Function object whose invocation does nothing, for places that require a callback.
 */
package app.ui.widgets

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
