package com.belrelin.data.model.response.renewal.car

import re.g_2

/**
 * Every property is nullable and defaults to null, so callers must handle any of them being
 * absent. The g_2 name is kept separately from each property name, e.g. "policyWordingUrl" for
 * policyWordingURL.
 */
data class PolicyContentData(
    @field:g_2(name = "id")
    val id: Long? = null,

    @field:g_2(name = "policyType")
    val policyType: String? = null,

    @field:g_2(name = "policyTypeTitle")
    val policyTypeTitle: String? = null,

    @field:g_2(name = "policyPlanName")
    val policyPlanName: String? = null,

    @field:g_2(name = "policyWordingUrl")
    val policyWordingURL: String? = null,

    @field:g_2(name = "policyPlanBriefList")
    val policyPlanBriefList: List<PolicyPlanBriefListElementData>? = null,

    @field:g_2(name = "policyPlanBenefitList")
    val policyPlanBenefitList: PolicyPlanBenefitListData? = null,

    @field:g_2(name = "policyPlanExclusiveText")
    val policyPlanExclusiveText: PolicyPlanExclusiveTextData? = null,
)
