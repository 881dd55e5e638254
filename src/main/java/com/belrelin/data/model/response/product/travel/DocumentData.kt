/*
 * Pairs an optional section title with its nullable list of sections.
 */
package com.belrelin.data.model.response.product.travel

data class DocumentData(
    val sectionTitle: String? = null,
    val section: List<SectionData>? = null
)
