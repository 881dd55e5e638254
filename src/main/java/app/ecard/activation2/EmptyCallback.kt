/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.ecard.activation2

object EmptyCallback : () -> Unit {
    override fun invoke() { }
}
