package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * No defaults here: both arguments must always be passed, even when null.
 */
data class ProductHighlights(

    @field:g_2(name = "benefit_cost")
    val cost: Int?,

    @field:g_2(name = "product_benefit")
    val productBenefit: String?
)
