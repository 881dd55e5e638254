package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

/**
 * Banner, title, description and card content texts of an exclusive policy plan
 */
data class PolicyPlanExclusiveTextData(
    @field:Json(name = "bannertext")
    val bannerText: String? = null,
    val title: String? = null,
    val description: String? = null,
    val cardContent: CardContentData? = null
)
