/*
 * Holds a nullable title, description and file URL, each defaulting to null.
 */
package com.belrelin.data.model.response.product.travel

data class SectionData(
    val title: String? = null,
    val description: String? = null,
    val fileURL: String? = null
)
