/*
 * Carries a product's title and description, read from snake_case keys; either may be null.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

data class ProductTitleDescription(

    @field:Json(name = "product_description")
    val productDescription: String?,

    @field:Json(name = "product_title")
    val productTitle: String?
)
