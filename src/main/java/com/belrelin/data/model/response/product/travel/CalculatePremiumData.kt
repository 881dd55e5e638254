/*
 * Wraps the list of plans read from the JSON key "data".
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class CalculatePremiumData(
    @Json(name = "data")
    val data: List<PolicyPlanData>? = null,
)
