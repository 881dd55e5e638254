/*
 * Holds one promotional offer read from JSON through Moshi; every property is nullable, so
 * consumers must treat each field as possibly null.
 */
package com.belrelin.data.model.response.promo

import com.squareup.moshi.Json

data class OfferDetailData(
    @Json(name = "cta")
    val cta: String?,
    
    @Json(name = "cta_text")
    val cta_text: String?,

    @Json(name = "cta_link")
    val cta_link: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "guestDisplayOrder")
    val guestDisplayOrder: Int?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "imageUrl")
    val imageUrl: String?,

    @Json(name = "imageUrl2")
    val imageUrl2: String?,

    @Json(name = "memberDisplayOrder")
    val memberDisplayOrder: Int?,

    @Json(name = "status")
    val status: Int?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "type")
    val type: Int?,

    val tag: String?,

    @Json(name = "userType")
    val userType: Int?,

    @Json(name = "navigationPage")
    val navigationPage: String?
)
