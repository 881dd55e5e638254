/*
 * Holds a referral link's id, URLs, amount earned, expiry and setup value.
 */
package com.belrelin.data.model.response.customer.referral

/**
 * Every property is nullable but has no default, so each must be passed explicitly.
 */
data class ReferralLinkData(
    val linkId: String?,
    val fullUrl: String?,
    val amountEarned: Int?,
    val referralExpiry: String?,
    val isSetup: Int?,
    val webViewUrl: String?
)
