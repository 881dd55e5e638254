package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * All fields are nullable and default to null, so callers must null-check each one. The annotation
 * name "balanceTransactionId" differs in case from the property balanceTransactionID; keep both
 * when renaming.
 */
data class Transaction(
    @g_2(name = "id") val id: String? = null,
    @g_2(name = "cardToken") val cardToken: String? = null,
    @g_2(name = "type") val type: String? = null,
    @g_2(name = "declineReason") val declineReason: String? = null,
    @g_2(name = "createdDate") val createdDate: String? = null,
    @g_2(name = "state") val state: String? = null,
    @g_2(name = "cardLastDigits") val cardLastDigits: String? = null,
    @g_2(name = "transactionAmount") val transactionAmount: TransactionAmount? = null,
    @g_2(name = "fees") val fees: List<Any?>? = null,
    @g_2(name = "transactionAmountWithFees") val transactionAmountWithFees: TransactionAmount? = null,
    @g_2(name = "merchant") val merchant: Merchant? = null,
    @g_2(name = "authorisationMethod") val authorisationMethod: String? = null,
    @g_2(name = "balanceTransactionId") val balanceTransactionID: Long? = null,
    @g_2(name = "debits") val debits: List<Debit?>? = null
)
