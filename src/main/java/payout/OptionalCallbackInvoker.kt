/*
 * Wraps a nullable callback as a non-null one; invoking it runs the callback only when present.
 */
package payout

private class OptionalCallbackInvoker(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
