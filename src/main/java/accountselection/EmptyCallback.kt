/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package accountselection

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
