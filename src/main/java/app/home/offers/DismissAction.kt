/*
 * Supplies a no-argument callback whose invocation performs no work.
 */
package app.home.offers

class DismissAction : () -> Unit {
    override fun invoke() {
    }
}
