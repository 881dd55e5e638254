/*
 * A no-argument callback that passes a fixed true to `onResult`.
 */
package app.travel.repurchase

class InvokeWithTrue(private val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
