/*
 * Pairs a plan code with its discount title and its typed discount value, mapping them from
 * snake_case keys through Moshi's Json annotation.
 */
package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json as JsonField

data class PlanDiscountData(
    @JsonField(name = "planCode")
    val planCode: String?,
    @JsonField(name = "discount_title")
    val discountTitle: String? = null,
    @JsonField(name = "discount_type_with_value")
    val discountTypeWithValue: String? = null
)
