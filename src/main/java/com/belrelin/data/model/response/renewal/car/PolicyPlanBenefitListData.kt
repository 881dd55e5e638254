package com.belrelin.data.model.response.renewal.car

import re.g_2

/**
 * The g_2 names are all lowercase, e.g. "headertitle", unlike the camel-case property names.
 */
data class PolicyPlanBenefitListData(
    @field:g_2(name = "headertitle")
    val headerTitle: String? = null,

    @field:g_2(name = "secondarytitle")
    val secondaryTitle: String? = null,

    @field:g_2(name = "secondarytitletooltip")
    val secondaryTitleTooltip: String? = null,

    @field:g_2(name = "benefitlist")
    val benefitList: List<PolicyPlanBriefListElementData>? = null
)
