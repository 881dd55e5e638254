/*
 * Holds one parsed dataitem: heading, tooltip and text strings plus a nested list of plan entries,
 * with JSON keys mapped through each @Json name.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * All properties default to null, so absent keys leave them null.
 */
data class FeaturebenefitsLineitemDataitem(
    @field:Json(name = "featurebenefits_lineitem_dataitem_heading")
    val featurebenefitsLineitemDataitemHeading: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitem_heading_tooltip")
    val featurebenefitsLineitemDataitemHeadingTooltip: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitem_text")
    val featurebenefitsLineitemDataitemText: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitem_plans")
    val featurebenefitsLineitemDataitemPlans: List<FeaturebenefitsLineitemDataitemPlan>? = null
)
