/*
 * Groups one travel plan's id, name and premiums with its nullable list of coverage riders.
 */
package com.belrelin.data.model.response.product.travel

data class PolicyPlanData(
    val id: String? = null,
    val name: String? = null,
    val policyCoverages: List<PolicyCoverageRiderData>? = null,
    val grossPremium: Double? = null,
    val netPremium: Double? = null,
    val premiumDue: Double? = null,
)
