/*
 * Supplies a no-argument callback whose invocation performs no work.
 */
package app.home.offers

class ResetAction : () -> Unit {
    override fun invoke() {
    }
}
