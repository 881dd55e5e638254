/*
 * Maps one offer from JSON through Moshi, naming each key explicitly except tag, which keeps its
 * property name as its key.
 */
package com.belrelin.data.model.response.promo

import com.squareup.moshi.Json

/**
 * Only ctaLink reads a JSON key that differs from its property name, cta_link, and type alone has
 * a default, so Kotlin callers may leave it out.
 */
data class OfferData(
    @Json(name = "guestDisplayOrder") val guestDisplayOrder: Int?,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "id") val id: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "imageUrl2") val imageUrl2: String?,
    @Json(name = "memberDisplayOrder") val memberDisplayOrder: Int?,
    @Json(name = "status") val status: Int?,
    @Json(name = "title") val title: String?,
    val tag: String?,
    @Json(name = "userType") val userType: Int?,
    @Json(name = "cta") val cta: String?,
    @Json(name = "cta_link") val ctaLink: String?,
    @Json(name = "navigationPage") val navigationPage: String?
)
