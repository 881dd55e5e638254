package app.editprofile

import fatca.FatcaFragment

internal class SubmitClickAction(private val viewModel: EditProfileFragment) : () -> Unit {

    override fun invoke() {
        // Navigator state is cleared before navigating, so the next screen starts fresh.
        viewModel.navigator.clearState(null)
        // The names are read from the inputs at click time.
        viewModel.navigator.navigate(
            FatcaFragment.newInstance(
                viewModel.binding.firstNameInput.text.toString(),
                viewModel.binding.lastNameInput.text.toString()
            ),
            null
        )
    }
}
