/*
 * Supplies a no-argument callback whose invocation performs no work.
 */
package app.home.offers

class EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
