/*
 * Looks up an address for a postal code through customerRepository.fetchAddress.
 */
package app.editprofile

class ValidatePostalCodeAction(
    private val viewModel: EditProfileViewModel,
    private val postalCode: String,
) {

    suspend fun execute() = viewModel.customerRepository.fetchAddress(postalCode)
}
