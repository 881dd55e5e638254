package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Holds a list of tooltip blocks plus two plain strings, all nullable.
 */
data class CheckYourPriceTooltipWrapperData(
    @field:g_2(name = "check_your_price_tooltip")
    val checkYourPriceTooltip: List<CheckYourPriceTooltipData>? = null,
    @field:g_2(name = "check_your_price_validation_tooltip")
    val checkYourPriceValidationTooltip: String? = null,
    @field:g_2(name = "covid_benefits_popup")
    val covidBenefitsPopup: String? = null
)
