package co.obsatix.domain.models.renewal.car.payload

/**
 * Represents the request payload to renew the policy.
 */

data class RenewalPolicyRequest (
    val renewalURL: String,
    val phoneNo: String
)
