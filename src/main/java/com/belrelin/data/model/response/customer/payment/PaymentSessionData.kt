/*
 * Holds the session id, merchant and API version of a payment session, read by Moshi.
 */
package com.belrelin.data.model.response.customer.payment

import com.squareup.moshi.Json

/**
 * All three values default to null when their keys are absent.
 */
data class PaymentSessionData(
    @Json(name = "sessionID") val sessionID: String? = null,
    @Json(name = "merchant") val merchant: String? = null,
    @Json(name = "apiVersion") val apiVersion: String? = null
)
