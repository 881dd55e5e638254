package app.editprofile

import fatca.FatcaFragment

internal class SubmitClickAction(private val fragment: EditProfileFragment) : () -> Unit {

    override fun invoke() {
        // Navigator state is cleared before navigating, so the next screen starts fresh.
        fragment.navigator.clearState(null)
        // The policy holder's name and the NRIC are read from the inputs at click time, as the
        // fragment's own Dismissed event does.
        fragment.navigator.navigate(
            FatcaFragment.newInstance(
                fragment.binding.phoneInput.text.toString(),
                fragment.binding.zipInput.text.toString()
            ),
            null
        )
    }
}
