/*
 * Describes one travel plan table section: its ordering, layout, visibility, background colour and
 * quick anchor link, plus optional quote builder and features wrappers.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class TravelPlanTableData(
    val order: Long? = null,
    val layout: String? = null,
    @Json(name = "is_visible")
    val isVisible: Boolean? = null,
    val bgcolor: String? = null,
    @Json(name = "is_quick_anchor_link")
    val isQuickAnchorLink: Boolean? = null,
    @Json(name = "quick_anchor_label")
    val quickAnchorLabel: String? = null,
    @Json(name = "quote_builder_wrapper")
    val quoteBuilderWrapper: QuoteBuilderWrapperData? = null,
    @Json(name = "featuresbenefitsWrapper")
    val featuresBenefitsWrapper: FeaturesBenefitsWrapperData? = null
)
