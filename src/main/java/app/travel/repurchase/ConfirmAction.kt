/*
 * Click handler that forwards to the state's onConfirm delegate.
 */
package app.travel.repurchase

internal class ConfirmAction(
    private val viewModel: TravelRepurchaseState
) : () -> Unit {
    override fun invoke() {
        viewModel.delegates.onConfirm()
    }
}
