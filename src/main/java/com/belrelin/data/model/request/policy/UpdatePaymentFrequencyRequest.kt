/*
 * Pairs a policy number with payFreq, changeFreq and otherChanges, each a plain string.
 */
package com.belrelin.data.model.request.policy

data class UpdatePaymentFrequencyRequest(
    val payFreq: String,
    val changeFreq: String,
    val otherChanges: String,
    val policyNo: String
)
