/*
 * Wraps the plan-benefits heading text; Moshi leaves it null when absent.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class PlanbenefitsHeadingData(
    @Json(name = "planbenefits_heading_text")
    val planbenefitsHeadingText: String? = null
)
