/*
 * Moshi model of one credit card in a payment response, with display details and a masked number.
 */
package com.belrelin.data.model.response.payment

import com.squareup.moshi.Json

data class CreditCardData(
    @Json(name = "cardBank") val cardBank: String?,
    @Json(name = "cardIcon") val cardIcon: String?,
    @Json(name = "cardIssuedBankIcon") val cardIssuedBankIcon: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "maskCardNo") val maskCardNo: String?,
    val cardToken: String?,
    val gatewayCode: String?
)
