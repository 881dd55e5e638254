/*
 * Pairs a transaction id and an order id with an HTML content string from a payment response.
 */
package com.belrelin.data.model.response.customer.payment

import com.squareup.moshi.Json

/**
 * The htmlcontent key is all lowercase in JSON; every value defaults to null.
 */
data class TransactionAndOrderIdData(
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "htmlcontent") val htmlcontent: String? = null,
)
