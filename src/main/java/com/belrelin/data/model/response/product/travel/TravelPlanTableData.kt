package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * All fields are nullable with null defaults, so the two flags can be true, false or null, and
 * callers must decide what null means.
 */
data class TravelPlanTableData(
    val order: Long? = null,
    val layout: String? = null,
    @g_2(name = "is_visible")
    val isVisible: Boolean? = null,
    val bgcolor: String? = null,
    @g_2(name = "is_quick_anchor_link")
    val isQuickAnchorLink: Boolean? = null,
    @g_2(name = "quick_anchor_label")
    val quickAnchorLabel: String? = null,
    @g_2(name = "quote_builder_wrapper")
    val quoteBuilderWrapper: QuoteBuilderWrapperData? = null,
    @g_2(name = "featuresbenefitsWrapper")
    val featuresBenefitsWrapper: FeaturesBenefitsWrapperData? = null
)
