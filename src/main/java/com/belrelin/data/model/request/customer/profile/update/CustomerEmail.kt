/*
 * Carries an email change: the new and old email address, policy number and ids.
 */
package com.belrelin.data.model.request.customer.profile.update

import com.squareup.moshi.Json

/**
 * Uses the same customerAddrId, policyNo and systemClientId keys as CustomerAddres.
 */
data class CustomerEmail(
    @Json(name = "customerAddrId") val customerAddrId: String,
    @Json(name = "emailAddress") val emailAddress: String,
    @Json(name = "oldEmailAddress") val oldEmailAddress: String,
    @Json(name = "policyNo") val policyNo: String,
    @Json(name = "systemClientId") val systemClientId: String
)
