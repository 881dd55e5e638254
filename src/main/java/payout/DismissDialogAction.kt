/*
 * Calls the state's hideShowBottomSheet delegate with false each time it is invoked.
 */
package payout

private class DismissDialogAction(
    private val viewModel: PayoutState
) : () -> Unit {
    override fun invoke() {
        viewModel.delegates.hideShowBottomSheet(false)
    }
}
