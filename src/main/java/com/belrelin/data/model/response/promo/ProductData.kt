/*
 * Holds one product decoded by Moshi: a code, an icon URL and two web-view URLs, each possibly
 * null.
 */
package com.belrelin.data.model.response.promo

import com.squareup.moshi.Json

data class ProductData(
    @Json(name = "productCode") val productCode: String?,
    @Json(name = "iconURL") val iconURL: String?,
    @Json(name = "webviewProductUrl") val webviewProductUrl: String?,
    @Json(name = "webviewQuoteUrl") val webviewQuoteUrl: String?
)
