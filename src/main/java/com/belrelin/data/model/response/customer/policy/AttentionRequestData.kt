/*
 * Describes one policy that needs attention: its type, number, end date and renewal link, read
 * from JSON.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * All four fields default to null, and endDate is kept as a raw string with no date parsing.
 */
data class AttentionRequestData(
        @Json(name = "endDate") val endDate: String? = null,
        @Json(name = "policyType") val policyType: String? = null,
        @Json(name = "policyNumber") val policyNumber: String? = null,
        @Json(name = "renewalLink") val renewalLink: String? = null
)
