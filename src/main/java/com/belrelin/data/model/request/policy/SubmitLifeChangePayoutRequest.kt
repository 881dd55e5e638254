/*
 * Carries a payout submission: bank payout details, a source and two lists.
 */
package com.belrelin.data.model.request.policy

/**
 * No field has a default or allows null, so each must be given.
 */
data class SubmitLifeChangePayoutRequest(
    val nric: String,
    val payoutMethod: String,
    val payoutBankCode: String,
    val payoutBankAccount: String,
    val source: String,
    val policies: List<SubmitPayoutPolicy>,
    val data: List<DataItem>
)
