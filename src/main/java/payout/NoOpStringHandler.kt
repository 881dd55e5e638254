/*
 * Shared string callback that discards every value, used where input is ignored.
 */
package payout

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
