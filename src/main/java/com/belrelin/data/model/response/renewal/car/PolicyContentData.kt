package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers must handle any of them being
 * absent. The JSON name is kept separately from each property name, e.g. "policyWordingUrl" for
 * policyWordingURL.
 */
data class PolicyContentData(
    @field:Json(name = "id")
    val id: Long? = null,

    @field:Json(name = "policyType")
    val policyType: String? = null,

    @field:Json(name = "policyTypeTitle")
    val policyTypeTitle: String? = null,

    @field:Json(name = "policyPlanName")
    val policyPlanName: String? = null,

    @field:Json(name = "policyWordingUrl")
    val policyWordingURL: String? = null,

    @field:Json(name = "policyPlanBriefList")
    val policyPlanBriefList: List<PolicyPlanBriefListElementData>? = null,

    @field:Json(name = "policyPlanBenefitList")
    val policyPlanBenefitList: PolicyPlanBenefitListData? = null,

    @field:Json(name = "policyPlanExclusiveText")
    val policyPlanExclusiveText: PolicyPlanExclusiveTextData? = null,
)
