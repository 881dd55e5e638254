/*
 * Moshi-mapped delivery option; each field is nullable and defaults to null, so a missing JSON key
 * leaves null.
 */
package com.belrelin.data.model.response.consult

import com.squareup.moshi.Json

data class DeliveryData(
    @field:Json(name = "price") val price: Double? = null,
    @field:Json(name = "deliveryPeriod") val deliveryPeriod: Int? = null,
    @field:Json(name = "description") val description: String? = null,
    @field:Json(name = "availableDays") val availableDays: List<String>? = null
)
