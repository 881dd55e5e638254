/*
 * A reusable function object that does nothing when invoked, for required `() -> Unit` slots.
 */
package app.profile

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
