/*
 * Back and close handler that pops the current fragment.
 */
package ralteza

internal class DismissErrorClick(private val fragment: RalteZaFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.popFragment(null)
    }
}
