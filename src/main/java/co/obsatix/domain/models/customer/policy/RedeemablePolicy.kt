/*
 * Serializable record of a redeemable product: its code, plan category, redeemed flag and expiry
 * day count.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class RedeemablePolicy(
    val productCode: String,
    val isAlreadyRedeemed: Boolean,
    val planCat: String,
    val redeemableExpiringInDay: Int
) : Serializable
