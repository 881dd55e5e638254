/*
 * A second shared no-argument callback that does nothing when invoked.
 */
package accountselection

object EmptyClickCallback : () -> Unit {
    override fun invoke() = Unit
}
