/*
 * Holds an account's fields as Moshi decodes them from JSON, with each @Json name matching its
 * property.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null; the four money
 * fields nest Amount objects, and the two times stay unparsed strings.
 */
data class AccountDetails(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "currency") val currency: String? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "investmentState") val investmentState: String? = null,
        @Json(name = "amount") val amount: Amount? = null,
        @Json(name = "reservedAmount") val reservedAmount: Amount? = null,
        @Json(name = "cashAmount") val cashAmount: Amount? = null,
        @Json(name = "totalWorth") val totalWorth: Amount? = null,
        @Json(name = "creationTime") val creationTime: String? = null,
        @Json(name = "modificationTime") val modificationTime: String? = null,
        @Json(name = "visible") val visible: Boolean? = null
)
