/*
 * Email-change verification state, which defaults to no chosen option and an empty policy list.
 */
package co.obsatix.domain.models.customer.profile.update

data class EmailVerification(
    val option: Option? = null,
    val policyList: List<PolicyUiModel> = emptyList(),
) {
    enum class Option { ALL, OPTION }
}
