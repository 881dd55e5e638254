/*
 * A singleton callback that does nothing, for places that need a no-argument action.
 */
package app.injection.factory

object EmptyUnitAction : () -> kotlin.Unit {
    override fun invoke() {}
}
