/*
 * Moshi model of one saved card; expiry month and year stay strings, and isDefault is its only
 * non-nullable field.
 */
package com.belrelin.data.model.response.payment

import com.squareup.moshi.Json

data class SavedCardData(
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "isDefault") val isDefault: Boolean,
    @Json(name = "cardNo") val cardNo: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "expiryMonth") val expiryMonth: String?,
    @Json(name = "expiryYear") val expiryYear: String?
)
