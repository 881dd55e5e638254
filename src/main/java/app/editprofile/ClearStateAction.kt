package app.editprofile

/**
 * Clears the navigator's state with a null argument when invoked.
 */
internal class ClearStateAction(private val viewModel: EditProfileFragment) : () -> Unit {

    override fun invoke() {
        viewModel.navigator.clearState(null)
    }
}
