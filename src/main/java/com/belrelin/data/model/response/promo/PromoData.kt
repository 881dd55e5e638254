package com.belrelin.data.model.response.promo

import re.g_2

/**
 * Either list may be null, which differs from an empty list.
 */
data class PromoData(
    @g_2(name = "offers") val offers: List<OfferData>?,
    @g_2(name = "promoCodes") val promoCodes: List<PromoCodeData>?
)
