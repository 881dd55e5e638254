/*
 * Holds the address-change verification state as an immutable value; every field has a default, so
 * a no-argument constructor gives the starting state.
 */
package co.obsatix.domain.models.customer.profile.update

import co.obsatix.domain.models.claim.structure.AddedFile

data class AddressVerification(
    val checkedLife: Boolean = false,
    val isProofOfAddressDataValid: Boolean = true,
    val noPolicySelected: Boolean = false,
    val proofOfAddressData: AddedFile? = null,
    val updateAddressOption: Option? = null,
    val policyList: List<PolicyUiModel> = emptyList(),
) {
    enum class Option { ALL, OPTION }
}
