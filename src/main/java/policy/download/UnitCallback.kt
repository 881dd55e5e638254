/*
 * A shared no-op callback, used where a dialog button needs no action.
 */
package policy.download

object UnitCallback : () -> Unit {
    override fun invoke() {}
}
