package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * Unlike the other fields, id carries no @Json annotation.
 */
data class PlanData(
    val id: String? = null,
    @Json(name = "plan_name")
    val planName: String? = null,
    @Json(name = "plan_tooltip")
    val planTooltip: String? = null,
    @Json(name = "key_benefits")
    val keyBenefits: List<KeyBenefitData>? = null
)
