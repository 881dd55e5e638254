/*
 * Closes the bottom sheet by passing false to the hideShowBottomSheet delegate.
 */
package app.travel.repurchase

internal class HideSheetAction(
    private val viewModel: TravelRepurchaseState
) : () -> Unit {
    override fun invoke() {
        viewModel.delegates.hideShowBottomSheet(false)
    }
}
