/*
 * Maps one product highlight from snake_case JSON keys onto shorter Kotlin property names.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

data class ProductHighlights(

    @field:Json(name = "benefit_cost")
    val cost: Int?,

    @field:Json(name = "product_benefit")
    val productBenefit: String?
)
