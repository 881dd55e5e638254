/*
 * Back-press callback that calls navigateBack on the fragment's navigator with a null argument.
 */
package app.cyber.verify

internal class PaymentStateAction(
    private val fragment: CyberVerifyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateBack(null)
    }
}
