/*
 * Holds a category's id and display name, both non-null strings.
 */
package com.belrelin.data.model.response.content

data class ProductCategoryData(
    val id: String,
    val categoryName: String
)
