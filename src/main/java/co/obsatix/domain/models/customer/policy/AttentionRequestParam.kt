/*
 * Carries a policy's type, number, end date and renewal link, all required strings.
 */
package co.obsatix.domain.models.customer.policy

data class AttentionRequestParam(
    val policyType: String,
    val policyNumber: String,
    val endDate: String,
    val renewalLink: String
)
