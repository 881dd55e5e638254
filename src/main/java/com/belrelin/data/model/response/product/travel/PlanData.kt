package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Unlike the other fields, id carries no g_2 annotation.
 */
data class PlanData(
    val id: String? = null,
    @g_2(name = "plan_name")
    val planName: String? = null,
    @g_2(name = "plan_tooltip")
    val planTooltip: String? = null,
    @g_2(name = "key_benefits")
    val keyBenefits: List<KeyBenefitData>? = null
)
