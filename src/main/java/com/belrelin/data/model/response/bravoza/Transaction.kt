/*
 * Holds one card transaction as parsed by Moshi, with its amount before and after fees, its
 * merchant and its debits as nested types.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so code that reads any of them must handle null.
 */
data class Transaction(
    @Json(name = "id") val id: String? = null,
    @Json(name = "cardToken") val cardToken: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "declineReason") val declineReason: String? = null,
    @Json(name = "createdDate") val createdDate: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "cardLastDigits") val cardLastDigits: String? = null,
    @Json(name = "transactionAmount") val transactionAmount: TransactionAmount? = null,
    @Json(name = "fees") val fees: List<Any?>? = null,
    @Json(name = "transactionAmountWithFees") val transactionAmountWithFees: TransactionAmount? = null,
    @Json(name = "merchant") val merchant: Merchant? = null,
    @Json(name = "authorisationMethod") val authorisationMethod: String? = null,
    @Json(name = "balanceTransactionId") val balanceTransactionID: Long? = null,
    @Json(name = "debits") val debits: List<Debit?>? = null
)
