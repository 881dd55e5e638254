/*
 * Keeps a policy's duration as day and month counts, with start, end and redemption expiry as
 * strings.
 */
package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

data class RedemptionData(
    val policyDurationInDay: Int,
    val policyDurationInMonth: Int,
    val policyEndDate: String,
    val policyStartDate: String,
    val redeemExpireDatetime: String
) : Serializable
