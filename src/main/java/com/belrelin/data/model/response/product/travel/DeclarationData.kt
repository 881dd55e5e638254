/*
 * Holds a list of sections between optional opening and closing sentences.
 */
package com.belrelin.data.model.response.product.travel

data class DeclarationData(
    val openingSentence: String? = null,
    val closingSentence: String? = null,
    val section: List<SectionData>? = null
)
