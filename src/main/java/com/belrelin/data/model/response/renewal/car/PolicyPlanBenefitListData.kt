package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

/**
 * The JSON names are all lowercase, e.g. "headertitle", unlike the camel-case property names.
 */
data class PolicyPlanBenefitListData(
    @field:Json(name = "headertitle")
    val headerTitle: String? = null,

    @field:Json(name = "secondarytitle")
    val secondaryTitle: String? = null,

    @field:Json(name = "secondarytitletooltip")
    val secondaryTitleTooltip: String? = null,

    @field:Json(name = "benefitlist")
    val benefitList: List<PolicyPlanBriefListElementData>? = null
)
