/*
 * A single shared function that returns null for every argument, including null.
 */
package payout

internal object NullMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
