/*
 * Carries a customer's PayNow identifier, contact details and consent flag, as parsed from a JSON
 * response by Moshi.
 */
package com.belrelin.data.model.response.customer.paynow

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class PayNowData(
        @Json(name = "paymentIdentifier") val paymentIdentifier: String?=null,
        @Json(name = "mobile") val mobile: String? = null,
        @Json(name = "paymentIdentifierType") val paymentIdentifierType: String? = null,
        @Json(name = "nric") val nric: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "paynowConsent") val paynowConsent: Boolean? = null
)
