/*
 * A dismiss handler that does nothing, one shared instance for any `() -> Unit` dismiss slot.
 */
package app.profile

object NoOpDismissAction : () -> Unit {
    override fun invoke() = Unit
}
