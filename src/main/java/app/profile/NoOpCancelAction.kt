/*
 * A cancel handler that ignores the call, for places that need a `() -> Unit` value.
 */
package app.profile

object NoOpCancelAction : () -> Unit {
    override fun invoke() = Unit
}
