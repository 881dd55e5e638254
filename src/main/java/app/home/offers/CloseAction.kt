/*
 * Supplies a no-argument callback whose invocation performs no work.
 */
package app.home.offers

class CloseAction : () -> Unit {
    override fun invoke() {
    }
}
