/*
 * A no-argument callback that clears the toast by passing null to setError.
 */
package app.cards

class ResetErrorLambda(
    private val fragment: ManageCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setError(null)
    }

}
