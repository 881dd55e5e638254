package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

/**
 * Plan data of policy
 */
data class PolicyPlanData(
    @field:Json(name = "id")
    val id: String? = null,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "is_current_plan")
    val isCurrentPlan: Boolean? = null,
    @field:Json(name = "is_family_plan")
    val isFamilyPlan: Boolean? = null,
    @field:Json(name = "family_premium_due")
    val familyPremiumDue: Double? = null,
    @field:Json(name = "premium_due")
    val premiumDue: Double? = null,
    @field:Json(name = "total")
    val total: Double? = null,
    @field:Json(name = "total_family_premium_due")
    val totalFamilyPremiumDue: Double? = null,
    @field:Json(name = "policy_content")
    val policyContent: PolicyContentData? = null,
    @field:Json(name = "addon_list")
    val addonList: List<AddonDataList>? = null,
    @field:Json(name = "policy_wording_url")
    val policyWordingURL: String? = null
)
