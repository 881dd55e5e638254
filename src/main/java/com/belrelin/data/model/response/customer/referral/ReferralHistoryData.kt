/*
 * Pairs a list of HistoryData entries with the total amount paid; the list and each entry may be
 * null.
 */
package com.belrelin.data.model.response.customer.referral

import com.squareup.moshi.Json

data class ReferralHistoryData(
    @Json(name = "fees") val fees: List<HistoryData?>? = null,
    @Json(name = "totalAmountPaid") val totalAmountPaid: Int? = null
)
