package com.belrelin.data.model.response.renewal.car

import re.g_2

/**
 * Plan data of policy
 */
data class PolicyPlanData(
    @field:g_2(name = "id")
    val id: String? = null,
    @field:g_2(name = "name")
    val name: String? = null,
    @field:g_2(name = "is_current_plan")
    val isCurrentPlan: Boolean? = null,
    @field:g_2(name = "is_family_plan")
    val isFamilyPlan: Boolean? = null,
    @field:g_2(name = "family_premium_due")
    val familyPremiumDue: Double? = null,
    @field:g_2(name = "premium_due")
    val premiumDue: Double? = null,
    @field:g_2(name = "total")
    val total: Double? = null,
    @field:g_2(name = "total_family_premium_due")
    val totalFamilyPremiumDue: Double? = null,
    @field:g_2(name = "policy_content")
    val policyContent: PolicyContentData? = null,
    @field:g_2(name = "addon_list")
    val addonList: List<AddonDataList>? = null,
    @field:g_2(name = "policy_wording_url")
    val policyWordingURL: String? = null
)
