/*
 * Holds a life policy summary; dates and money amounts stay nullable strings, and nothing here
 * parses them.
 */
package com.belrelin.data.model.response.policy

data class LifePolicyData(
    val policyNumber: String?,
    val payTerm: String?,
    val paymentMethod: String?,
    val startDate: String?,
    val endDate: String?,
    val premium: String?,
    val currentAmount: String?,
    val paymentFrequency: String?,
    val nextPaymentDueOn: String?
)
