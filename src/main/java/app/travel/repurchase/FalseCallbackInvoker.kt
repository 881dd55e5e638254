/*
 * Adapts a Boolean callback into a no-argument call that passes false.
 */
package app.travel.repurchase

class FalseCallbackInvoker(
    val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = callback(false)
}
