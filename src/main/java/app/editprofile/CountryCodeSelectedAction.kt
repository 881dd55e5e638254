package app.editprofile

import co.obsatix.domain.models.fatca.CountryIH

internal class CountryCodeSelectedAction(val fragment: EditProfileFragment) :
    (CountryIH) -> Unit {

    override fun invoke(country: CountryIH) {
        // The prefix is always added, e.g. country code 65 gives "+65".
        val fullCode = "+${country.countryCode}"
        fragment.binding.countryCodeInput.setText(fullCode)

        // The code is set in the input before the field's label goes back to its default state.
        if (!fullCode.isNullOrEmpty()) {
            fragment.viewModel.inputLabelOutput.value =
                fragment.viewModel.inputLabelHelper.createLabelState()
        }
    }
}
