/*
 * Holds the text and document sections of a travel product page. Every property is nullable and
 * defaults to null, so the class can be built from any subset of fields.
 */
package com.belrelin.data.model.response.product.travel

data class TravelPageContentData(
    val usps: DocumentData? = null,
    val productHighlights: DocumentData? = null,
    val enhancedBenefit: DocumentData? = null,
    val document: DocumentData? = null,
    val faqId: String? = null,
    val ctaTitle: String? = null,
    val productPageHeaderTitle: String? = null,
    val productPageDescription: String? = null,
    val ctaText: String? = null,
    val declaration: DeclarationData? = null
)
