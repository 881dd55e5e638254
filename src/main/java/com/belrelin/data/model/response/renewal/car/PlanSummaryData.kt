/*
 * Wraps the per-plan discounts. The list defaults to null when it is not given, which differs from
 * an empty list.
 */
package com.belrelin.data.model.response.renewal.car

data class PlanSummaryData(
    val planDiscounts: List<PlanDiscountData>? = null
)
