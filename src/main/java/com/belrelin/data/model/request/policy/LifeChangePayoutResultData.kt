/*
 * Holds one payout result record: status, policy and client identifiers, payout bank details, sync
 * state, retry count and timestamps.
 */
package com.belrelin.data.model.request.policy

/**
 * Every field is nullable and defaults to null, so any subset can be set; remarks and
 * updatedDateTime are untyped maps, while createdDateTime is a Long.
 */
data class LifeChangePayoutResultData(
    val status: String? = null,
    val message: String? = null,
    val statusCode: String? = null,
    val id: Int? = null,
    val transactionReference: String? = null,
    val policyNo: String? = null,
    val productCode: String? = null,
    val policyStatus: String? = null,
    val clientId: String? = null,
    val payoutMethod: String? = null,
    val payoutBankKey: String? = null,
    val payoutBankAccount: String? = null,
    val syncStatus: String? = null,
    val retryCount: Int? = null,
    val remarks: Map<String, Any>? = null,
    val documentName: String? = null,
    val source: String? = null,
    val system: String? = null,
    val createdDateTime: Long? = null,
    val updatedDateTime: Map<String, Any>? = null
)
