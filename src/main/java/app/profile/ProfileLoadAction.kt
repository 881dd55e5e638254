package app.profile

/**
 * Despite the name, invoking this logs the user out through the view model.
 */
class ProfileLoadAction(val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.logout()
    }
}
