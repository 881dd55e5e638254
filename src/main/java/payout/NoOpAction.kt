/*
 * A shared no-argument callback whose invoke does nothing.
 */
package payout

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
