/*
 * A shared no-argument function that does nothing when it is invoked.
 */
package app.ecard.activation2

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
