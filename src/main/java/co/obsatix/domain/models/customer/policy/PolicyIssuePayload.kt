/*
 * Carries a policy number plus nullable transactionId and endoId values.
 */
package co.obsatix.domain.models.customer.policy

class PolicyIssuePayload(
    val policyNo: String,
    val transactionId: String?,
    val endoId: String?
)
