/*
 * Describes one benefit item: a title plus optional icon, icon alt text and body text, read from
 * snake_case JSON keys.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * Only title has a non-null type and no default, so every item must carry one.
 */
data class CovidEnhancedBenefitsItemData(
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "covid_enhanced_benefits_item_icon")
    val covidEnhancedBenefitsItemIcon: String? = null,
    @field:Json(name = "covid_enhanced_benefits_item_icon_alt")
    val covidEnhancedBenefitsItemIconAlt: String? = null,
    @field:Json(name = "covid_enhanced_benefits_item_text")
    val covidEnhancedBenefitsItemText: String? = null
)
