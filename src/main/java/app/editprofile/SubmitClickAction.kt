package app.editprofile

import fatca.FatcaFragment

internal class SubmitClickAction(private val viewModel: EditProfileFragment) : () -> Unit {

    override fun invoke() {
        // Navigator state is cleared before navigating, so the next screen starts fresh.
        viewModel.navigator.clearState(null)
        // The policy holder's name and the NRIC are read from the inputs at click time, as the
        // fragment's own Dismissed event does.
        viewModel.navigator.navigate(
            FatcaFragment.newInstance(
                viewModel.binding.notesInput.text.toString(),
                viewModel.binding.zipInput.text.toString()
            ),
            null
        )
    }
}
