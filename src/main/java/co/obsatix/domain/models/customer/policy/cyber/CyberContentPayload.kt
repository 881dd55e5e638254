/*
 * Bundles a policy number, its start and expiry dates as unparsed strings, and a product code.
 */
package co.obsatix.domain.models.customer.policy.cyber

data class CyberContentPayload(
    val policyNo: String, val policyStartDate: String, val policyExpireDate: String,
    val productCode: String
)
