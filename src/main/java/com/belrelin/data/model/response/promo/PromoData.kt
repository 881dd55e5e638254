/*
 * Groups a nullable list of offers and a nullable list of promo codes from one JSON response.
 */
package com.belrelin.data.model.response.promo

import com.squareup.moshi.Json

data class PromoData(
    @Json(name = "offers") val offers: List<OfferData>?,
    @Json(name = "promoCodes") val promoCodes: List<PromoCodeData>?
)
