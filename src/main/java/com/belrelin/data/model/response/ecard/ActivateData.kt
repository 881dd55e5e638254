/*
 * Holds a card's activation state as read from JSON by Moshi, with each key mapped to the property
 * of the same name.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

/**
 * Every field is non-null and has no default.
 */
data class ActivateData(
    @Json(name = "activationAvailable")
    val activationAvailable:Boolean,
    @Json(name = "activationDate")
    val activationDate:String,
    @Json(name = "expiryDate")
    val expiryDate:String,
    @Json(name = "hasActivated")
    val hasActivated:Boolean,
    @Json(name = "annualLastEndDate")
    val annualLastEndDate:String
)
