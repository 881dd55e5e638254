/*
 * Carries one product as read from JSON by Moshi, where each @Json key matches its property name.
 */
package com.belrelin.data.model.response.product

import com.squareup.moshi.Json

/**
 * All fields are nullable with null defaults, so a missing key gives null instead of a parse
 * failure.
 */
data class ProductData(
    @Json(name = "webviewProductURL")
    val webviewProductURL: String? = null,
    @Json(name = "imageURL")
    val imageURL: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "categoryId")
    val categoryId: String? = null,
    @Json(name = "productCategory")
    val productCategory: String? = null,
)
