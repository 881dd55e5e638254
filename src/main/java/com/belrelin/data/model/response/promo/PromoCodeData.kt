package com.belrelin.data.model.response.promo

import re.g_2

/**
 * Every field is nullable with no default, so readers must handle null for each one, including the
 * Boolean flags, where null means neither true nor false.
 */
data class PromoCodeData(
    @g_2(name = "hasTnc") val hasTnc: Boolean?,
    @g_2(name = "isCardDisabled") val isCardDisabled: Boolean?,
    @g_2(name = "isPromoExpired") val isPromoExpired: Boolean?,
    @g_2(name = "labelType") val labelType: Int?,
    @g_2(name = "product") val product: ProductData?,
    @g_2(name = "promoPageBodyLabel") val promoPageBodyLabel: String?,
    @g_2(name = "promoPageHeaderLabel") val promoPageHeaderLabel: String?,
    @g_2(name = "promoPageIconFilename") val promoPageIconFilename: String?,
    @g_2(name = "quotaLabel") val quotaLabel: String?,
    @g_2(name = "showDays") val showDays: Boolean?,
    @g_2(name = "timeShowTotalRedemption") val timeShowTotalRedemption: Boolean?,
    @g_2(name = "tncUrl") val tncUrl: String?,
    @g_2(name = "validFrom") val validFrom: String?,
    @g_2(name = "validTo") val validTo: String?,
    @g_2(name = "frontendCode") val frontendCode: String?
)
