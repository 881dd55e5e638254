/*
 * Bundles the edit payload, the five verification states and a policy list into one data class.
 * Each state starts from its own defaults, the edit payload starts null and the list starts empty,
 * so changes come from copy.
 */
package co.obsatix.domain.models.customer.profile.update

data class ProfileVerificationPayload(
    val editPayload: EditProfilePayload? = null,
    val emailVerification: EmailVerification = EmailVerification(),
    val addressVerification: AddressVerification = AddressVerification(),
    val nameVerification: NameVerification = NameVerification(),
    val nationalityVerification: NationalityVerification = NationalityVerification(),
    val nricVerification: NricVerification = NricVerification(),
    val policyList: List<PolicyUiModel> = emptyList()
)
