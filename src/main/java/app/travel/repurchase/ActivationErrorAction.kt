/*
 * Clears the shared activation error by setting it to null on the fragment's shared view model.
 */
package app.travel.repurchase

internal class ActivationErrorAction(
    private val viewModel: TravelRepurchaseFragment
) : () -> Unit {
    override fun invoke() {
        viewModel.sharedViewModel.setActivationError(null)
    }
}
