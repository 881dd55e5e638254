package com.belrelin.data.model.response.promo

import serialization.JsonName

/**
 * The JSON key cta_link differs from the property name ctaLink. Only type has a default, so
 * callers may leave it out, but every other argument must be passed.
 */
data class OfferData(
    @JsonName(name = "guestDisplayOrder") val guestDisplayOrder: Int?,
    @JsonName(name = "type") val type: Int? = null,
    @JsonName(name = "id") val id: String?,
    @JsonName(name = "imageUrl") val imageUrl: String?,
    @JsonName(name = "imageUrl2") val imageUrl2: String?,
    @JsonName(name = "memberDisplayOrder") val memberDisplayOrder: Int?,
    @JsonName(name = "status") val status: Int?,
    @JsonName(name = "title") val title: String?,
    val tag: String?,
    @JsonName(name = "userType") val userType: Int?,
    @JsonName(name = "cta") val cta: String?,
    @JsonName(name = "cta_link") val ctaLink: String?,
    @JsonName(name = "navigationPage") val navigationPage: String?
)
