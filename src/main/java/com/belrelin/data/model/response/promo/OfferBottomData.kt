/*
 * Carries one offer-bottom record; status is a nullable Boolean, so null stays distinct from
 * false.
 */
package com.belrelin.data.model.response.promo

data class OfferBottomData(
    val id: String?,
    val defineText: String?,
    val defineCtaText: String?,
    val defineCtaLink: String?,
    val defineImageUrl: String?,
    val status: Boolean?,
    val createdOn: String?,
    val updatedOn: String?
)
