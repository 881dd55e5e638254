package com.belrelin.data.model.response.consult

import json.JsonName

/**
 * All fields default to null, so keys absent from the payload stay null.
 */
data class DeliveryData(
    @field:JsonName(name = "price") val price: Double? = null,
    @field:JsonName(name = "deliveryPeriod") val deliveryPeriod: Int? = null,
    @field:JsonName(name = "description") val description: String? = null,
    @field:JsonName(name = "availableDays") val availableDays: List<String>? = null
)
