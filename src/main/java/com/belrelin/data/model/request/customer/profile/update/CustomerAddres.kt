/*
 * Carries an address change: the new and old full address, unit number, postal code, policy number
 * and ids.
 */
package com.belrelin.data.model.request.customer.profile.update

import com.squareup.moshi.Json

/**
 * All seven fields are non-null strings under matching JSON keys.
 */
data class CustomerAddres(
    @Json(name = "customerAddrId") val customerAddrId: String,
    @Json(name = "fullAddress") val fullAddress: String,
    @Json(name = "oldFullAddress") val oldFullAddress: String,
    @Json(name = "policyNo") val policyNo: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "systemClientId") val systemClientId: String,
    @Json(name = "unitNumber") val unitNumber: String
)
