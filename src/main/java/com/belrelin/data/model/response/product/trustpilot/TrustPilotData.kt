/*
 * Gathers plain identity and status fields with nested Name, ScoreData, NumberOfReviewsData and
 * Link values into one record.
 */
package com.belrelin.data.model.response.product.trustpilot

/**
 * Every property defaults to null, so a record can be built from any subset of fields, and readers
 * must null-check each one.
 */
data class TrustPilotData(
    val id: String? = null,
    val country: String? = null,
    val displayName: String? = null,
    val name: Name? = null,
    val score: ScoreData? = null,
    val status: String? = null,
    val websiteURL: String? = null,
    val numberOfReviews: NumberOfReviewsData? = null,
    val links: List<Link>? = null,
    val badFit: Boolean? = null
)
