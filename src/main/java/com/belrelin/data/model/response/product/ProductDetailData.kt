/*
 * Holds a product's id, web view URL and type, all required and non-null.
 */
package com.belrelin.data.model.response.product

data class ProductDetailData(
    val id: String,
    val webviewProductURL: String,
    val type: Int,
)
