/*
 * Holds one promo code entry read from JSON by Moshi, where each @Json name matches its property
 * name and one nested product object is held as ProductData.
 */
package com.belrelin.data.model.response.promo

import com.squareup.moshi.Json

/**
 * Every property is nullable with no default value, so a missing or null JSON key leaves that
 * field null, and any code reading it must handle null.
 */
data class PromoCodeData(
    @Json(name = "hasTnc") val hasTnc: Boolean?,
    @Json(name = "isCardDisabled") val isCardDisabled: Boolean?,
    @Json(name = "isPromoExpired") val isPromoExpired: Boolean?,
    @Json(name = "labelType") val labelType: Int?,
    @Json(name = "product") val product: ProductData?,
    @Json(name = "promoPageBodyLabel") val promoPageBodyLabel: String?,
    @Json(name = "promoPageHeaderLabel") val promoPageHeaderLabel: String?,
    @Json(name = "promoPageIconFilename") val promoPageIconFilename: String?,
    @Json(name = "quotaLabel") val quotaLabel: String?,
    @Json(name = "showDays") val showDays: Boolean?,
    @Json(name = "timeShowTotalRedemption") val timeShowTotalRedemption: Boolean?,
    @Json(name = "tncUrl") val tncUrl: String?,
    @Json(name = "validFrom") val validFrom: String?,
    @Json(name = "validTo") val validTo: String?,
    @Json(name = "frontendCode") val frontendCode: String?
)
