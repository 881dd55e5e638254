package com.belrelin.data.model.response.renewal.car

import serialization.SerializedName

/**
 * Unlike AddonDataList, every field is non-null with no default, so each value must be supplied to
 * construct it.
 */
data class AddonPremiumContentData(
    @field:SerializedName(name = "add_on_policy_name")
    val addOnPolicyName: String,

    @field:SerializedName(name = "policy_wording_url")
    val policyWordingURL: String,

    @field:SerializedName(name = "product_summary")
    val productSummary: String,

    @field:SerializedName(name = "premium_due")
    val premiumDue: Double,

    @field:SerializedName(name = "policy_content")
    val policyContent: PolicyContentData
)
