/*
 * Carries the order id and monetary amounts of a payment inquiry, read from JSON by Moshi.
 */
package com.belrelin.data.model.response.customer.payment

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key missing from the JSON leaves that value null.
 */
data class PaymentInquiryTransactionData(
    @Json(name = "orderID") val orderID: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "totalAmount") val totalAmount: Double? = null,
)
