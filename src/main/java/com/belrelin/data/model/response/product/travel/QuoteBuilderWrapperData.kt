/*
 * Moshi response model for the travel quote builder section, holding its heading, tooltips, button
 * labels and icons, popup text, plan list and tooltip wrapper. Every property is nullable with a
 * null default, so a key missing from the JSON simply leaves that field null. JSON keys match
 * exactly as written, mixed casing included.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * The price_check, data_layer and cross_sell fields are typed Any?, so Moshi fills them with
 * generic values such as maps, lists, strings, doubles or booleans. Callers must cast them
 * themselves. The plans field has no annotation and reads the plain "plans" key.
 */
data class QuoteBuilderWrapperData(
    @field:Json(name = "quote_builder_heading") val quoteBuilderHeading: String? = null,
    @field:Json(name = "below_sum_assured_tooltip") val belowSumAssuredTooltip: String? = null,
    @field:Json(name = "seeWhatsCovered_button_text") val seeWhatsCoveredButtonText: String? = null,
    @field:Json(name = "seeWhatsCovered_popup_heading") val seeWhatsCoveredPopupHeading: String? = null,
    @field:Json(name = "seeWhatsCovered_popup_text") val seeWhatsCoveredPopupText: String? = null,
    @field:Json(name = "featuresbenefits_button_text") val featuresBenefitsButtonText: String? = null,
    @field:Json(name = "featuresbenefits_button_icon") val featuresBenefitsButtonIcon: String? = null,
    @field:Json(name = "featuresBenefits_button_icon_alt") val featuresBenefitsButtonIconAlt: String? = null,
    @field:Json(name = "price_check") val priceCheck: Any? = null,
    val plans: List<PlanData>? = null,
    @field:Json(name = "check_your_price_tooltip_wrapper") val checkYourPriceTooltipWrapper: CheckYourPriceTooltipWrapperData? = null,
    @field:Json(name = "data_layer") val dataLayer: Any? = null,
    @field:Json(name = "cross_sell") val crossSell: Any? = null,
)
