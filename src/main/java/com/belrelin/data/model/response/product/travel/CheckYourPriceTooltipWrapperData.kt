/*
 * Groups the price-check tooltip content: a list of tooltip blocks plus two plain strings.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * Each field is nullable with a null default, so a missing JSON key leaves it null.
 */
data class CheckYourPriceTooltipWrapperData(
    @field:Json(name = "check_your_price_tooltip")
    val checkYourPriceTooltip: List<CheckYourPriceTooltipData>? = null,
    @field:Json(name = "check_your_price_validation_tooltip")
    val checkYourPriceValidationTooltip: String? = null,
    @field:Json(name = "covid_benefits_popup")
    val covidBenefitsPopup: String? = null
)
