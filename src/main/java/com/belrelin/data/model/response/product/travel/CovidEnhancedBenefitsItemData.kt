package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Only title is required and non-null; icon, alt text and body text may be null.
 */
data class CovidEnhancedBenefitsItemData(
    @field:g_2(name = "title")
    val title: String,
    @field:g_2(name = "covid_enhanced_benefits_item_icon")
    val covidEnhancedBenefitsItemIcon: String? = null,
    @field:g_2(name = "covid_enhanced_benefits_item_icon_alt")
    val covidEnhancedBenefitsItemIconAlt: String? = null,
    @field:g_2(name = "covid_enhanced_benefits_item_text")
    val covidEnhancedBenefitsItemText: String? = null
)
