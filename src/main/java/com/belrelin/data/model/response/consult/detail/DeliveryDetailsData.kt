/*
 * Holds a delivery address and related delivery details decoded by Moshi.
 */
package com.belrelin.data.model.response.consult.detail

import com.squareup.moshi.Json

/**
 * The address is split across street1, street2 and street3 plus city, postal code and country;
 * deliveryTime and verificationCode are plain strings, and every field defaults to null.
 */
data class DeliveryDetailsData(
    @field:Json(name = "country")
    val country: String? = null,
    @field:Json(name = "street3")
    val street3: String? = null,
    @field:Json(name = "deliveryTime")
    val deliveryTime: String? = null,
    @field:Json(name = "city")
    val city: String? = null,
    @field:Json(name = "postalCode")
    val postalCode: String? = null,
    @field:Json(name = "street1")
    val street1: String? = null,
    @field:Json(name = "street2")
    val street2: String? = null,
    @field:Json(name = "verificationCode")
    val verificationCode: String? = null
)
