package com.belrelin.data.model.response.claim

/**
 * Claim history data.
 */
class ClaimHistoryData(
    val claimNo: String? = null,
    val dateOfLoss: String? = null,
    val travelCountry: String? = null
)
