/*
 * Holds one plan's entry within a dataitem: a plan type, text, and an image reference with its alt
 * text, read from snake_case JSON keys.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * A missing key leaves its property at the null default.
 */
data class FeaturebenefitsLineitemDataitemPlan(
    @field:Json(name = "featurebenefits_lineitem_dataitem_plan_type")
    val featurebenefitsLineitemDataitemPlanType: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitem_plan_text")
    val featurebenefitsLineitemDataitemPlanText: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitem_plan_image")
    val featurebenefitsLineitemDataitemPlanImage: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitem_plan_image_alt")
    val featurebenefitsLineitemDataitemPlanImageAlt: String? = null
)
