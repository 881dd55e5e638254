/*
 * Groups premium amounts, effective and expiry dates, plan and product codes and a list of
 * coverage riders for one policy.
 */
package com.belrelin.data.model.response.product.travel

/**
 * Every field is nullable and defaults to null; gst is a whole-number Long, while grossPremium,
 * netPremium and premiumDue are Double.
 */
data class BeforeDiscountData(
    val effectiveDate: String? = null,
    val expiryDate: String? = null,
    val gst: Long? = null,
    val grossPremium: Double? = null,
    val insuredOption: String? = null,
    val netPremium: Double? = null,
    val newbizStatus: Long? = null,
    val planCode: String? = null,
    val policyCoverages: List<PolicyCoverageRiderData>? = null,
    val premiumDue: Double? = null,
    val productCode: String? = null,
    val productVersion: String? = null,
    val proposalDate: String? = null,
    val rateVersion: String? = null,
    val term: String? = null,
    val termType: String? = null,
    val region: String? = null,
)
