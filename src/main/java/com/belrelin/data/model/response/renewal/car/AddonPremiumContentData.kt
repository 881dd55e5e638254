/*
 * Moshi model for an add-on's premium content, with nested PolicyContentData under policy_content.
 */
package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

/**
 * Properties are non-null without defaults, so a missing or null key fails parsing.
 */
data class AddonPremiumContentData(
    @field:Json(name = "add_on_policy_name")
    val addOnPolicyName: String,

    @field:Json(name = "policy_wording_url")
    val policyWordingURL: String,

    @field:Json(name = "product_summary")
    val productSummary: String,

    @field:Json(name = "premium_due")
    val premiumDue: Double,

    @field:Json(name = "policy_content")
    val policyContent: PolicyContentData
)
