/*
 * Groups active and expired policies alongside a list of attention request parameters.
 */
package co.obsatix.domain.models.customer.policy

data class Policies(
    val attentionRequestParams: List<AttentionRequestParam>,
    val activePolicies: List<Policy>,
    val expiredPolicies: List<Policy>
)
