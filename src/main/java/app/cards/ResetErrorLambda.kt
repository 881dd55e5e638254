package app.cards

/**
 * The constructor takes a fragment and reaches the view model through its viewModel property.
 */
class ResetErrorLambda(
    private val viewModel: ManageCardFragment
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModel.setError(null)
    }

}
