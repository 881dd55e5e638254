/*
 * Adapts a Boolean callback into a no-argument call that passes true.
 */
package app.travel.repurchase

class TrueCallbackInvoker(
    val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = callback(true)
}
