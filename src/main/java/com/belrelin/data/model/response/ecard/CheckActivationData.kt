/*
 * Holds an activation-check result parsed by Moshi, where activationDate, expiryDate and
 * returnDate may be null or absent.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

/**
 * canProceed has no Json annotation, so Moshi matches it by property name.
 */
data class CheckActivationData(
    @Json(name = "activationAvailable")
    val activationAvailable:Boolean,
    @Json(name = "activationDate")
    val activationDate:String? = null,
    @Json(name = "expiryDate")
    val expiryDate:String? = null,
    @Json(name = "hasActivated")
    val hasActivated:Boolean,
    @Json(name = "returnDate")
    val returnDate:String? = null,
    val canProceed:Boolean
)
