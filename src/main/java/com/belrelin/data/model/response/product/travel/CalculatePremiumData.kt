package com.belrelin.data.model.response.product.travel

import json.FieldValueComposable

/**
 * A missing "data" key leaves null here, not an empty list.
 */
data class CalculatePremiumData(
    @FieldValueComposable(name = "data")
    val data: List<PolicyPlanData>? = null,
)
