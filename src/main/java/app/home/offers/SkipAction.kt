/*
 * Supplies a no-argument callback whose invocation performs no work.
 */
package app.home.offers

class SkipAction : () -> Unit {
    override fun invoke() {
    }
}
