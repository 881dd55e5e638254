/*
 * Carries a policy's number, product code, status and client ID together.
 */
package com.belrelin.data.model.request.policy

data class SubmitPayoutPolicy(
    val policyNo: String,
    val productCode: String,
    val policyStatus: String,
    val clientId: String
)
