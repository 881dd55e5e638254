/*
 * Serializable value holding a referral link's id, two URLs, earned amount, expiry text and setup
 * flag.
 */
package co.obsatix.domain.models.customer.referral

import java.io.Serializable

data class ReferralLink(
    val linkId: String,
    val fullUrl: String,
    val amountEarned: Int,
    val referralExpiry: String,
    val hasSetup: Boolean,
    val webViewUrl: String
) : Serializable
